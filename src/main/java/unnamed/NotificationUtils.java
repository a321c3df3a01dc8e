package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** The incoming-call notification (id 1001) goes once the call is answered. */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager != null) {
            notificationManager.cancel(1001);
        }
    }
}
