/*
 * Robolectric tests that run the app's API client against an in-memory server started fresh for
 * each test. They then check push handling, token forwarding, the welcome page layouts and the
 * notification screen. The client is built only after nf21.api points at that test's server, so
 * every request reaches it. The push tests call the service callbacks directly and read back what
 * the shadow NotificationManager recorded.
 */
package net.nf21.plus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.*;
import java.util.Map;

import net.nf21.plus.activities.OpenNotification;
import net.nf21.plus.callbacks.*;
import net.nf21.plus.fcm.*;
import net.nf21.plus.fragments.VariantLayoutFragment;
import net.nf21.plus.network.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Both are rebuilt by startServer before every test and dropped by stopServer after it.
     */
    private HttpServer http;
    private ApiService api;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port. The real port is read back later through
        // getAddress.
        http = ApiServer.start(0);
        // This extra route serves a bundled PNG, so image and icon downloads in the push test get
        // a bitmap they can decode.
        http.createContext("/image.png", exchange -> {
            // The path is relative to the working directory, like the server's data file, so the
            // tests must run from the project root.
            byte[] png = Files.readAllBytes(Path.of("src/main/res/drawable/ic_arrow_down.png"));
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        // This must come before createService, so that the client built there targets this server.
        // The property is what StringDecoder.decode returns.
        System.setProperty("nf21.api", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        api = ApiClient.createService();
    }

    @After
    public void stopServer() {
        // A delay of 0 means stop does not wait for exchanges still in progress.
        http.stop(0);
    }

    @Test
    public void categoriesAndMovies() throws IOException {
        // The server reads neither of the two null arguments, so passing null is enough.
        assertEquals("Action", api.getCategories(null, null).execute().body().data.get(0).name);
        // Page 2 with a limit of 2 over the three Action movies holds only the third movie. data
        // has one entry, while count_total stays 3.
        MoviesCallback page2 = api.getMoviesByCategory(null, null, 2, 2, "Action").execute().body();
        assertEquals("Red Harbor", page2.data.get(0).title);
        assertEquals(3, page2.count_total);
        // The server lowercases both the query and the titles, so "NIGHT" matches titles in any
        // case.
        assertEquals(2, api.searchMovies(null, null, 1, 10, "NIGHT").execute().body().count_total);
        assertEquals("Steel Rain", api.getMovieData(null, null, "3").execute().body().title);
    }

    @Test
    public void commentsAndReplies() throws IOException {
        KomentarCallback comments = api.getComments(null, null, 1, 10, "1").execute().body();
        assertEquals(2, comments.count_total);
        // Replies are looked up by the id of the first top-level comment, so this check relies on
        // the comments call above.
        assertEquals("Agreed.", api.getCommentReplies(null, null, comments.data.get(0).id).execute().body().data.get(0).komentar);
    }

    @Test
    public void usersLoginAndRegistration() throws IOException {
        assertEquals("Ana", api.getUserByToken(null, null, "1", "tok-ana").execute().body().name);
        // A token that doesn't match gives a body with status "failed", not an HTTP error.
        assertEquals("failed", api.getUserByToken(null, null, "1", "tok-budi").execute().body().status);
        assertEquals("tok-ana", api.login(null, null, "ana@mail.id", "ana-pass").execute().body().token);
        assertEquals("failed", api.login(null, null, "ana@mail.id", "wrong").execute().body().status);
        assertEquals("ok", api.register(null, null, "Dewi", "dewi@mail.id", "dewi-pass", "female").execute().body().status);
        // Registering an email that already exists fails. Dewi's registration above succeeds
        // because her email is new.
        assertEquals("failed", api.register(null, null, "Ana", "ana@mail.id", "x", "female").execute().body().status);
        // The access log records only the method and the URI. This therefore fails if any call
        // puts the word password in its query string instead of the form body.
        assertTrue(ApiServer.LOG.stream().noneMatch(line -> line.contains("password")));
    }

    @Test
    public void invoicesArePaged() throws IOException {
        // The server fixes invoice pages at two rows, so page 2 of the user's three invoices holds
        // one row.
        TagihanCallback page2 = api.getInvoices(null, null, "1", 2).execute().body();
        assertEquals(1, page2.count);
        assertEquals(3, page2.count_total);
    }

    @Test
    public void pushMessageBecomesNotification() {
        // Image and icon both point at the PNG route on this test's port.
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/image.png";
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The second argument is the notification body. null leaves only the data map.
        service.onMessageReceived(new RemoteMessage(Map.of("action", "1", "message", "New film", "description", "Out now",
                "image", url, "icon", url, "open_id", "3"), null));
        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("nf21_notif_default", notification.getChannelId());
        assertEquals("New film", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Out now", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_arrow_down, notification.getSmallIcon().getResId());
        // Non-null large icon and picture mean both downloads from the PNG route were decoded.
        assertNotNull(notification.getLargeIcon());
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        // getSavedIntent unwraps the PendingIntent to the Intent it was made from, so its target
        // and extras can be read.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OpenNotification.class.getName(), tap.getComponent().getClassName());
        assertEquals("3", tap.getStringExtra("open_id"));
        assertEquals("1", tap.getStringExtra("action"));
    }

    @Test
    public void otherMessagesOpenNothingAndFreshchatsPostNone() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // A message with source "freshchat" is one that Freshchat.isFreshchatNotification matches,
        // and the test expects it to post nothing.
        service.onMessageReceived(new RemoteMessage(Map.of("source", "freshchat", "message", "Hi"), null));
        assertEquals(0, shadowOf(manager).size());
        service.onMessageReceived(new RemoteMessage(Map.of("message", "Hello", "description", "News"), null));
        // This message has no open_id, so the test expects the tap intent to carry "0".
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("0", tap.getStringExtra("open_id"));
    }

    @Test
    public void tokenRefreshGoesToFreshchat() {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        // Within a run, FirebaseInstanceId returns the same token each time. The test expects
        // onTokenRefresh to have passed exactly that token to Freshchat, which logs it.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(ShadowLog.getLogsForTag("Freshchat").stream().anyMatch(log -> log.msg.contains(token)));
    }

    @Test
    public void welcomePagesShowTheirVariant() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Five variants, where the test expects variant 4 to show wl_0 again, just like variant 0.
        int[] layouts = {R.layout.wl_0, R.layout.wl_1, R.layout.wl_2, R.layout.wl_3, R.layout.wl_0};
        for (int variant = 0; variant < layouts.length; variant++) {
            screen.get().getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new VariantLayoutFragment(variant, true)).commitNow();
            // Recreating destroys and rebuilds the activity, so the assert checks the restored
            // fragment, not the one just committed.
            Activity host = screen.recreate().get(); // as on rotation
            assertEquals(color(host.getLayoutInflater().inflate(layouts[variant], null)),
                    color(host.getFragmentManager().findFragmentById(android.R.id.content).getView()));
        }
    }

    /**
     * Views are compared by background colour. A layout without a ColorDrawable background makes
     * this throw: ClassCastException for another drawable, NullPointerException for none.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void openNotificationShowsTheMovie() throws InterruptedException {
        Intent intent = new Intent().putExtra("open_id", "3").putExtra("action", "1");
        Activity screen = Robolectric.buildActivity(OpenNotification.class, intent).setup().get();
        TextView title = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Polls up to 200 times 25 ms (about 5 s). Each pass idles the main looper so the posted
        // setText can run once the fetch ends.
        for (int i = 0; i < 200 && title.length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Steel Rain", title.getText().toString());
        // The same intent, now with open_id "0", must make the new screen finish inside onCreate.
        intent.putExtra("open_id", "0");
        assertTrue(Robolectric.buildActivity(OpenNotification.class, intent).setup().get().isFinishing());
    }
}
