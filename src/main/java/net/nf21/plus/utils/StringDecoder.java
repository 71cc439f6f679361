package net.nf21.plus.utils;

/**
 * Stand-in that decodes nothing: the app's real decoder is missing. It returns the API endpoint
 * from the system property nf21.api, by default http://localhost:8080/.
 */
public class StringDecoder {

    public static String decode(String encoded) {
        return System.getProperty("nf21.api", "http://localhost:8080/");
    }
}
