/*
 * Holds one movie's id and title as returned by the API.
 */
package net.nf21.plus.models;

public class Movies {

    public String id, title;
}
