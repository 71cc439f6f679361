/*
 * Turns incoming FCM data messages into rich system notifications. onMessageReceived first lets
 * Freshchat take its own messages. For other messages it reads the title, description, image and
 * icon URLs and open_id from the data map, downloads both pictures synchronously with
 * downloadBitmap, and calls showNotification. That method builds a big-picture notification whose
 * tap opens OpenNotification with open_id and the action stored in the action field. On Android O
 * and later it first creates the channel.
 */
package net.nf21.plus.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import net.nf21.plus.R;
import net.nf21.plus.activities.MyApplication;
import net.nf21.plus.activities.OpenNotification;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    Bitmap image;
    Bitmap icon;
    private String action;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Freshchat messages are handed over whole and never produce a notification from this
        // class.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            // Calling method to handle Freshchat notification
            Freshchat.getInstance(this).handleFcmMessage(remoteMessage);

        } else {

            // A message with only a notification payload has an empty data map, skips the custom
            // notification and reaches only the log below.
            if(remoteMessage.getData().size() > 0){

                // A missing "action" key becomes "0", which falls into the final branch; the value
                // stays in the field because showNotification reads it later, so it must be set
                // before that call.
                action = remoteMessage.getData().containsKey("action") ? remoteMessage.getData().get("action") : "0";
                MyApplication.log("Get New Notification from server : " + remoteMessage.getData().toString());

                // Actions "1" and "2" read the same keys and take the same path; they differ only
                // in the action extra put into the tap intent.
                if(action.equals("1")){
                    String title_notif = remoteMessage.getData().get("message");
                    String body_notif = remoteMessage.getData().get("description");
                    String url_gambar = remoteMessage.getData().get("image");
                    String url_icon = remoteMessage.getData().get("icon");
                    String open_id = remoteMessage.getData().get("open_id");

                    // Both downloads block this service thread one after the other; a failed
                    // download yields null and the notification is still shown, just without that
                    // picture.
                    image = downloadBitmap(url_gambar);
                    icon = downloadBitmap(url_icon);
                    showNotification(title_notif, body_notif, image, icon, open_id);

                } else if(action.equals("2")){
                    String title_notif = remoteMessage.getData().get("message");
                    String url_gambar = remoteMessage.getData().get("image");
                    String body_notif = remoteMessage.getData().get("description");
                    String url_icon = remoteMessage.getData().get("icon");
                    String open_id = remoteMessage.getData().get("open_id");

                    image = downloadBitmap(url_gambar);
                    icon = downloadBitmap(url_icon);
                    showNotification(title_notif, body_notif, image, icon, open_id);

                } else {
                    // Any other action ignores icon and open_id from the payload, uses a fixed
                    // launcher icon URL and passes open_id "0".
                    String title_notif = remoteMessage.getData().get("message");
                    String body_notif = remoteMessage.getData().get("description");
                    String url_gambar = remoteMessage.getData().get("image");

                    image = downloadBitmap(url_gambar);
                    icon = downloadBitmap("http://media.example/ic_launcher.png");
                    showNotification(title_notif, body_notif, image, icon, "0");
                }
            }


            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                Log.d("FirebaseMessageService", "Message Notification Body: " + remoteMessage.getNotification());
            }
        }

    }

    private void showNotification(String title, String msg_body, Bitmap gambar, Bitmap icon, String open_id) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Seconds since the epoch, folded into int range: for 5,000,000,000 s the id is
        // 5,000,000,000 mod 2,147,483,647 = 705,032,706. Two messages in the same second get the
        // same id, so the second replaces the first.
        int notif_id = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);

        Intent resultIntent = new Intent(this, OpenNotification.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra("open_id", open_id);
        resultIntent.putExtra("action", action);
        // The id doubles as the request code, so notifications from different seconds keep
        // separate PendingIntents and extras; FLAG_ONE_SHOT lets each be fired once.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, notif_id, resultIntent, PendingIntent.FLAG_ONE_SHOT);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // This channel id must match the one created below, or on Android O and later the
        // notification is not posted.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "nf21_notif_default")
                .setLargeIcon(icon)
                .setSmallIcon(R.drawable.ic_arrow_down)
                .setContentTitle(title)
                .setContentText(msg_body)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(gambar)).setAutoCancel(true).setColor(getColorCompat(this, R.color.colorPrimaryDark))
                .setSound(sound)
                .setContentIntent(resultPendingIntent);

        // Channels exist only from Android O; creating the channel before every notify leaves an
        // existing channel's user settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("nf21_notif_default", "My Notifications", NotificationManager.IMPORTANCE_DEFAULT);

            // Configure the notification channel.
            channel.setDescription("Channel Default NF21");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            // The pattern waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            mNotificationManager.createNotificationChannel(channel);
        }

        mNotificationManager.notify(notif_id, mBuilder.build());


    }

    /**
     * Context.getColor exists from API 23 (M); older devices use the Resources call with the same
     * id.
     */
    public static int getColorCompat(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    /**
     * Fetches and decodes an image over HTTP on the calling thread. It returns null on any
     * exception, such as a null or malformed URL or a connection error. It also returns null when
     * BitmapFactory cannot decode the stream.
     */
    public Bitmap downloadBitmap(String urlString){
        Bitmap bm = null;
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            // The try-with-resources closes the stream, and the finally block disconnects even
            // when decoding throws; the error then reaches the outer catch.
            try (InputStream is = conn.getInputStream()) {
                bm = BitmapFactory.decodeStream(is);
            } finally {
                conn.disconnect();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bm;
    }
}
