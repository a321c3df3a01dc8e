package unnamed;

import android.app.ActivityThread;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs an analytics event without parameters for the running app.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void logEvent(String name) {
        FirebaseAnalytics.getInstance(ActivityThread.currentApplication()).logEvent(name, null);
    }
}
