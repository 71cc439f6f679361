/*
 * Handles Firebase issuing a new instance token for this device. onTokenRefresh fetches the
 * current token and logs it. It copies the user id, name and email from MyApplication's static
 * fields, together with the token, into the tokenData bundle, and records a "Token Refresh" event.
 * It then hands the token to sendRegistrationToServer and to Freshchat so chat pushes can reach
 * the device.
 */
package net.nf21.plus.fcm;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import net.nf21.plus.activities.MyApplication;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private Context context = this;
    /**
     * Kept across refreshes, so each refresh overwrites the same four keys.
     */
    private Bundle tokenData = new Bundle();

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("MyFirebaseIIDService", "Refreshed token: " + refreshedToken);

        tokenData.putString("user_id", MyApplication.userId);
        tokenData.putString("user_name", MyApplication.userName);
        tokenData.putString("user_email", MyApplication.userEmail);
        tokenData.putString("new_token", refreshedToken);
        MyApplication.logEvent("Token Refresh", context);

        sendRegistrationToServer(refreshedToken);
        Freshchat.getInstance(this).setPushRegistrationToken(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {

    }
}
