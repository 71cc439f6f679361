/*
 * Parsed page of movies; status stays "0", both counts -1 and data empty unless the response sets
 * them.
 */
package net.nf21.plus.callbacks;

import java.util.ArrayList;
import java.util.List;

import net.nf21.plus.models.Movies;

public class MoviesCallback {

    public String status = "0";
    public int count = -1, count_total = -1;
    public List<Movies> data = new ArrayList<>();

}
