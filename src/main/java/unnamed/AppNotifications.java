package unnamed;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.recommended.videocall.R;

import sk.talberel.videocall.models.LocalNotification;
import sk.talberel.videocall.ui.activities.StartAppActivity;

/**
 * The app's notification helpers: its channels, the local reminders and the incoming-call
 * notification (id 1001).
 */
public final class AppNotifications {
    public static final int CALL_NOTIFICATION_ID = 1001;

    private AppNotifications() {
    }

    public static Context getContext() {
        return AppContextHolder.context;
    }

    /** The context notifications are written in: the application's. */
    public static Context applyAppLanguage() {
        return AppContextHolder.context;
    }

    public static long[] vibrationPattern() {
        return new long[]{0L, 1000L, 1000L, 1000L, 1000L};
    }

    /** The default channel every plain notification posts to. */
    public static void createNotificationChannels(NotificationManagerCompat manager) {
        if (Build.VERSION.SDK_INT >= 26) {
            Context context = getContext();
            NotificationChannel channel = new NotificationChannel("default_channel", context.getString(R.string.channel_default_name), NotificationManagerCompat.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
    }

    /** The ringing channel of incoming calls. */
    public static void createNotificationChannel(NotificationManagerCompat manager) {
        if (Build.VERSION.SDK_INT >= 26) {
            Context context = getContext();
            NotificationChannel channel = new NotificationChannel("new_video_call_channel_3", context.getString(R.string.channel_calls_name), NotificationManagerCompat.IMPORTANCE_HIGH);
            channel.setVibrationPattern(vibrationPattern());
            channel.enableVibration(true);
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            manager.createNotificationChannel(channel);
        }
    }

    /** Removes the incoming-call notification. */
    public static void cancelNotification(Context context) {
        NotificationManagerCompat.from(context).cancel(CALL_NOTIFICATION_ID);
    }

    /**
     * Posts a local reminder with its title and message; the tap opens the app. Each type keeps
     * one notification (its request code, or the type's hash for types without one).
     */
    public static void showLocalNotification(Context context, LocalNotification localNotification) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        Intent intent = new Intent(context, StartAppActivity.class);
        intent.putExtra("local_notification_type", localNotification.getType());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        int id = localNotification.getRequestCode() != -1 ? localNotification.getRequestCode() : localNotification.getType().hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, 201326592);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default_channel")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(localNotification.getTitle())
                .setContentText(localNotification.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(localNotification.getMessage()))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        createNotificationChannels(manager);
        if (manager.areNotificationsEnabled()) {
            manager.notify(id, builder.build());
        }
    }
}
