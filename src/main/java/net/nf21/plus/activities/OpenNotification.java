package net.nf21.plus.activities;

import android.app.Activity;

public class OpenNotification extends Activity {
}
