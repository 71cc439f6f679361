/*
 * Holds a category's id and name as read from the API's answers.
 */
package net.nf21.plus.models;

public class Category {

    public String id, name;
}
