// Stand-in for the Freshchat SDK: it logs what it is handed.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class Freshchat {
    public static Freshchat getInstance(Context context) { return new Freshchat(); }

    public static boolean isFreshchatNotification(RemoteMessage message) { return "freshchat".equals(message.getData().get("source")); }

    /**
     * Both methods only log here. The real SDK registers the token and handles the chat message.
     */
    public void setPushRegistrationToken(String token) { Log.i("Freshchat", "Push token: " + token); }

    public void handleFcmMessage(RemoteMessage message) { Log.i("Freshchat", "Message: " + message.getData()); }
}
