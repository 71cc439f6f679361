/*
 * Holds a user record from the API, whose status is "ok" or "failed".
 */
package net.nf21.plus.models;

public class DUsers {

    public String status, id, name, email, gender, token;
}
