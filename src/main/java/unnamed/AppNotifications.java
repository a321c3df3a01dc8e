package unnamed;

import android.content.Context;

/**
 * The application context the push and call code asks "AppUtils" for (getContext). The other
 * notification helpers those callers name (channels, local reminders, the incoming-call
 * notification, the app language) are AppUtils4's.
 */
public final class AppNotifications {
    private AppNotifications() {
    }

    public static Context getContext() {
        return AppContextHolder.context;
    }
}
