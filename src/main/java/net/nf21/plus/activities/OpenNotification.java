/*
 * A screen opened from a notification tap. It reads the movie id from the open_id extra and closes
 * at once when that id is "0". Otherwise it fetches that movie on a background thread and shows
 * its title in a bare TextView.
 */
package net.nf21.plus.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import net.nf21.plus.models.Movies;
import net.nf21.plus.network.ApiClient;

public class OpenNotification extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String openId = getIntent().getStringExtra("open_id");
        // Messages that name no movie carry "0", as AppTest expects, so such taps open nothing.
        if ("0".equals(openId)) {
            finish();
            return;
        }
        TextView title = new TextView(this);
        setContentView(title);
        // execute() blocks, so the call runs off the main thread. The title is set back on it
        // through runOnUiThread, because views may only be changed there.
        new Thread(() -> {
            try {
                Movies movie = ApiClient.createService().getMovieData(MyApplication.getPowder(), MyApplication.getPowder(), openId).execute().body();
                runOnUiThread(() -> title.setText(movie.title));
            } catch (Exception e) {
                // A failure is only logged, and the title stays empty.
                MyApplication.log("Could not load movie " + openId + ": " + e);
            }
        }).start();
    }
}
