package ads_mobile_sdk;

import android.app.Activity;

/** Stand-in for the mobile ads SDK's activity binder: {@code a$1} notes the activity an ad shows in. */
public final class f0 {
    public Activity activity;

    public void a$1(Activity activity, int reason) {
        this.activity = activity;
    }
}
