package ads_mobile_sdk;

import android.util.Log;

import unnamed.PriorityConfig;

/** Stand-in for the mobile ads SDK's thread settings: {@code a} is the priority setting; {@code c} logs a warning. */
public final class f01 {
    public static final PriorityConfig a = new PriorityConfig();

    public static void c(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
