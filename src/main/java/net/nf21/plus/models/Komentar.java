/*
 * Holds one comment from the API: its id and its komentar text.
 */
package net.nf21.plus.models;

public class Komentar {

    public String id, komentar;
}
