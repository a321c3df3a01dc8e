package sk.talberel.recommendedapps.gcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.json.JSONException;
import org.json.JSONObject;

import sk.talberel.recommendedapps.comunication.ApiClient;
import sk.talberel.recommendedapps.comunication.ApiResponseHandler;
import sk.talberel.recommendedapps.helpers.AppPreferences;

/**
 * Hands the FCM registration token to the media API, so it can send data messages to this device.
 */
public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    private static final String TAG = "MyInstanceIDLS";
    private static final String SENT_TOKEN = "pushToken";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * A null token (none issued yet) or the one the server already has is not sent; the token is stored
     * once the server accepts it.
     */
    public static void sendRegistrationToServer(final String token) {
        if (token == null || token.isEmpty() || token.equals(AppPreferences.getInstance().getString(SENT_TOKEN)))
            return;
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
        } catch (JSONException e) {
            return;
        }
        ApiClient.post("push-token", object, new ApiResponseHandler() {
            public void requestSuccess(String status, String message, JSONObject objectData) {
                AppPreferences.getInstance().setString(SENT_TOKEN, token);
            }
        });
    }
}
