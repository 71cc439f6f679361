/*
 * Holds one invoice row from the API: its id and its total.
 */
package net.nf21.plus.models;

public class Tagihan {

    public String id, total;
}
