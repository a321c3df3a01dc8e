/*
 * Builds and posts two kinds of notification on default_channel: a games or horoscopes prompt, and
 * an invite-friends reminder. A tap on either opens the main screen, and the prompt also sends it
 * a show_gamezop extra. Both methods create the channels first and post only when notifications
 * are enabled. Each kind posts under a fixed id, so a newer notification of that kind replaces the
 * shown one.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.recommended.videocall.R;

import sk.talberel.videocall.services.NotificationReceiver;
import sk.talberel.videocall.ui.activities.MainActivity;

/**
 * The games/horoscopes notifications and the invite-friends reminder.
 */
public final class NotificationHelper {
    /**
     * The prompt and all three of its action broadcasts use this id; the broadcasts carry it as
     * extra_notification_id.
     */
    public static final int GAMEZOP_NOTIFICATION_ID = 2001;
    public static final int CONTACTS_NOTIFICATION_ID = 1008;

    private NotificationHelper() {
    }

    /**
     * "type_choose" asks which content the user wants, with a button for games, for horoscopes
     * and for the notification settings; "type_games" and "type_horoscopes" open that content in
     * the main screen.
     */
    public static void showGamezopNotification(Context context, String type) {
        // type must not be null, because equals is called on it below.
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default_channel")
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        String text;
        // Only type_choose gets the three action buttons; every other type gets plain text.
        if (type.equals("type_choose")) {
            text = context.getString(R.string.gamezop_choose_text);
            builder.addAction(0, context.getString(R.string.gamezop_games), receiverIntent(context, "prefer_games", 1))
                    .addAction(0, context.getString(R.string.gamezop_horoscopes), receiverIntent(context, "prefer_horoscopes", 2))
                    .addAction(0, context.getString(R.string.manage_notifications), receiverIntent(context, "manage_notifications", 3));
        } else {
            // Any type other than type_games, including an unknown string, gets the horoscopes
            // text.
            text = context.getString(type.equals("type_games") ? R.string.gamezop_games_text : R.string.gamezop_horoscopes_text);
        }
        Intent intent = new Intent(context, MainActivity.class);
        // The raw type is passed on, so type_choose reaches the main screen unchanged as well.
        intent.putExtra("show_gamezop", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is type.hashCode(), giving each type its own PendingIntent, so one
        // type's extras do not overwrite another's.
        builder.setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(PendingIntent.getActivity(context, type.hashCode(), intent, 201326592));
        // Channels must exist before posting, because from API 26 a notification on a missing
        // channel is not shown.
        AppUtils4.createNotificationChannels(manager);
        // When notifications are disabled, the built notification is dropped; nothing is queued
        // for later.
        if (manager.areNotificationsEnabled()) {
            manager.notify(GAMEZOP_NOTIFICATION_ID, builder.build());
        }
    }

    /**
     * Each button's broadcast carries its own action string and the notification id, so the
     * receiving side gets both the choice and the source.
     */
    private static PendingIntent receiverIntent(Context context, String action, int requestCode) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(action);
        intent.putExtra("extra_notification_id", GAMEZOP_NOTIFICATION_ID);
        return PendingIntent.getBroadcast(context, requestCode, intent, 201326592);
    }

    /** Asks the user to invite friends; the tap opens the main screen. */
    public static void showContactsNotification() {
        // Uses the application-wide context, so AppContextHolder.context must already be set when
        // this runs.
        Context context = AppContextHolder.context;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        String text = context.getString(R.string.notification_invite_friends_text);
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike the prompt, no priority is set, so the builder's default priority applies.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default_channel")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(PendingIntent.getActivity(context, CONTACTS_NOTIFICATION_ID, intent, 201326592))
                .setAutoCancel(true);
        AppUtils4.createNotificationChannels(manager);
        // As with the prompt, nothing is posted when the user has turned notifications off.
        if (manager.areNotificationsEnabled()) {
            manager.notify(CONTACTS_NOTIFICATION_ID, builder.build());
        }
    }
}
