// Stand-in for Firebase's RemoteMessage: its data and notification body.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final String notification;

    public RemoteMessage(Map<String, String> data, String notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() { return data; }

    /**
     * Firebase returns a RemoteMessage.Notification here, not a String.
     */
    public String getNotification() { return notification; }
}
