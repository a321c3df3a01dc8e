package ads_mobile_sdk;

import android.util.Log;

/**
 * Stand-in for the mobile ads SDK's initialization reporter: {@code a} reports a success with its
 * code and duration, {@code a(code, millis, error)} a failure; the stand-in logs them.
 */
public final class y9 {
    public final Events a = new Events();

    public void a(int code, long millis, Throwable error) {
        Log.w("MobileAds", "initialization failed: " + code + " after " + millis + " ms", error);
    }

    public static final class Events {
        public void a(int code, long millis, Object detail, Object extra) {
            Log.d("MobileAds", "event " + code + " after " + millis + " ms");
        }
    }
}
