// Stand-in for the shrunk NotificationCompat (builder d, big-picture style b_2) on the platform's classes.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class aa {

    public static class d {
        private final Notification.Builder builder;

        public d(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public d a(Bitmap largeIcon) { builder.setLargeIcon(largeIcon); return this; }
        public d a(int smallIcon) { builder.setSmallIcon(smallIcon); return this; }
        public d a(CharSequence title) { builder.setContentTitle(title); return this; }
        public d b(CharSequence text) { builder.setContentText(text); return this; }
        public d a(b_2 style) { builder.setStyle(style.style); return this; }
        public d a(boolean autoCancel) { builder.setAutoCancel(autoCancel); return this; }
        public d c(int color) { builder.setColor(color); return this; }
        public d a(Uri sound) { builder.setSound(sound); return this; }
        public d a(PendingIntent intent) { builder.setContentIntent(intent); return this; }
        public Notification a() { return builder.build(); }
    }

    public static class b_2 {
        final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

        public b_2 a(Bitmap picture) { style.bigPicture(picture); return this; }
    }
}
