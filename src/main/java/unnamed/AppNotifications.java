package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Locale;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.PinActivity;
import sk.talberel.videocall.activities.SettingsAppLockActivity;
import sk.talberel.videocall.activities.SubscriptionActivity;
import sk.talberel.videocall.models.LocalNotification;
import sk.talberel.videocall.ui.activities.MainActivity;

/**
 * The app's notification helpers that the push service, the alarms and the notification buttons
 * call as "AppUtils": its channels, the local reminders, the incoming-call notification (id 1001)
 * and the app language. They are the members of the same names in AppUtils4, which is not in the
 * build (its other members need CameraX and ads SDK internals); these follow them on NotificationCompat.
 */
public final class AppNotifications {
    public static final int CALL_NOTIFICATION_ID = 1001;

    private AppNotifications() {
    }

    public static Context getContext() {
        return AppContextHolder.context;
    }

    /** The application context, its resources switched to the language stored under "app_language". */
    public static Context applyAppLanguage() {
        Context context = AppContextHolder.context;
        Resources resources = context.getResources();
        Locale locale = resources.getConfiguration().locale;
        Locale appLocale = new Locale(PreferencesHolder.getInstance().preferences.getString("app_language", ""));
        if (!locale.getLanguage().equals(appLocale.getLanguage())) {
            Configuration configuration = new Configuration();
            Locale.setDefault(appLocale);
            configuration.locale = appLocale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return context;
    }

    /** A long ringing pattern: 1.5 s on, 1 s off, fifteen times. */
    public static long[] vibrationPattern() {
        long[] pattern = new long[31];
        pattern[0] = 0;
        for (int i = 1; i < 31; i++) {
            pattern[i] = i % 2 == 0 ? 1000L : 1500L;
        }
        return pattern;
    }

    /**
     * The default channel and the video call channel (version 3; the older two are removed), each
     * created only when missing.
     */
    public static void createNotificationChannels(NotificationManagerCompat manager) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        if (manager.getNotificationChannel("default_channel") == null) {
            NotificationChannel defaultChannel = new NotificationChannel("default_channel", "default", NotificationManager.IMPORTANCE_HIGH);
            defaultChannel.enableLights(true);
            defaultChannel.setLightColor(-16776961);
            defaultChannel.setVibrationPattern(new long[0]);
            defaultChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, new AudioAttributes.Builder().setContentType(4).setUsage(5).build());
            manager.createNotificationChannel(defaultChannel);
        }
        manager.deleteNotificationChannel("new_video_call_channel_1");
        manager.deleteNotificationChannel("new_video_call_channel_2");
        if (manager.getNotificationChannel("new_video_call_channel_3") == null) {
            NotificationChannel videoCallChannel = new NotificationChannel("new_video_call_channel_3", "Video Calls", NotificationManager.IMPORTANCE_HIGH);
            videoCallChannel.setLockscreenVisibility(1);
            videoCallChannel.enableLights(true);
            videoCallChannel.setLightColor(-16776961);
            videoCallChannel.setVibrationPattern(vibrationPattern());
            videoCallChannel.setSound(null, null);
            manager.createNotificationChannel(videoCallChannel);
        }
    }

    /** The channels an incoming call posts to. */
    public static void createNotificationChannel(NotificationManagerCompat manager) {
        createNotificationChannels(manager);
    }

    /** Removes the incoming-call notification. */
    public static void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(CALL_NOTIFICATION_ID);
        }
    }

    /**
     * Posts an active local reminder (id 0, so a newer one replaces it). The tap opens the screen
     * of its type (verify phone number: the guide; premium: the subscription; app lock: its
     * settings; others: the main screen), through the PIN screen when a password is set.
     */
    public static void showLocalNotification(Context context, LocalNotification localNotification) {
        if (!localNotification.isActive()) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        String type = localNotification.getType();
        type.getClass();
        String target;
        switch (type) {
            case "verify_phone_number":
                target = GuideActivity.class.getName();
                break;
            case "premium_membership":
                target = SubscriptionActivity.class.getName();
                break;
            case "app_lock":
                target = SettingsAppLockActivity.class.getName();
                break;
            default:
                target = MainActivity.class.getName();
                break;
        }
        Intent intent;
        // With a password set, the target screen is opened through the PIN screen
        if (PreferencesHolder.getInstance().getString("password").isEmpty()) {
            intent = new Intent().setClassName(context, target);
        } else {
            intent = new Intent(context, PinActivity.class);
            intent.putExtra("current_state", 2);
            intent.putExtra("next_activity_name", target);
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, 201326592);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default_channel");
        builder.setSmallIcon(2131230994);
        builder.setContentTitle(localNotification.getTitle());
        builder.setContentText(localNotification.getMessage());
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(1);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(localNotification.getMessage()));
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannels(manager);
            builder.setDefaults(6);
        }
        if (manager.areNotificationsEnabled()) {
            manager.notify(0, builder.build());
        }
    }
}
