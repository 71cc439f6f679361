/*
 * Gives the base address of the API. The tests set the property to their own local server before
 * building the client.
 */
package net.nf21.plus.utils;

// Stand-in that decodes nothing (the app's decoder is missing): the endpoint is the system property nf21.api.
public class StringDecoder {

    /**
     * The argument is ignored, so every input gives the same result.
     */
    public static String decode(String encoded) {
        return System.getProperty("nf21.api", "http://localhost:8080/");
    }
}
