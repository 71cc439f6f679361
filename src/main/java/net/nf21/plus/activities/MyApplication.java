/*
 * Keeps the signed-in user's id, name and email in static fields shared by the whole app, and
 * sends debug messages and named events to the Android log under the tags NF21 and NF21Event.
 */
package net.nf21.plus.activities;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class MyApplication extends Application {

    public static String userId, userName, userEmail;
    private static String powder;

    public static void log(String message) {
        Log.d("NF21", message);
    }

    // No analytics service here: the event goes to the Android log.
    public static void logEvent(String event, Context context) {
        // The event line includes the current userId, which prints as "null" until a user has been
        // stored.
        Log.i("NF21Event", event + " (user " + userId + ")");
    }

    public static String getPowder() {
        return powder;
    }
}
