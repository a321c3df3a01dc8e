/*
 * Receives the app's local alarm broadcasts and branches on the "type" string extra to show,
 * cancel or re-arm reminders. Several branches first test a preference and, if it is set, cancel
 * the matching alarm instead of showing anything. cancelAlarm rebuilds the PendingIntent that
 * identifies an alarm so AlarmManager can drop it. Premium and app lock reminders are re-scheduled
 * through LocalNotificationScheduler only when their stored settings are flagged as changed. A
 * scheduled call reminder is handed to a coroutine on the IO dispatcher.
 */
package sk.talberel.videocall.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.recommended.videocall.R;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.PinActivity;
import sk.talberel.videocall.models.LocalNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppUtils4;
import unnamed.LocalNotificationScheduler;
import unnamed.NotificationHelper;
import unnamed.PreferencesHolder;
import unnamed.ScheduledCallReminderCoroutine;
import unnamed.ScheduledCallRepository;

public final class LocalPushService extends BroadcastReceiver {

    public final static int ZERO = 0;

    /**
     * AlarmManager matches the alarm to cancel by request code and by an intent for this receiver;
     * extras are not part of that match. The request code here is the notification's request code
     * plus 10, so it has to agree with the code the alarm was set with, or nothing is cancelled.
     */
    public static void cancelAlarm(Context context, LocalNotification localNotification) {
        Object systemService = context.getSystemService("alarm");
        // If the alarm service comes back null, this throws NullPointerException before the cast.
        systemService.getClass();
        AlarmManager alarmManager = (AlarmManager) systemService;
        Intent notificationIntent = new Intent(context, LocalPushService.class);
        notificationIntent.putExtra("type", localNotification.getType());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, localNotification.getRequestCode() + 10, notificationIntent, 201326592);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Sets the reminder alarm of a call scheduled by someone else at its start, through the same
     * per-call alarm the scheduled calls screen sets; a start that has passed sets none.
     */
    public static void tryReschedule(Context context, long callId, long startMillis) {
        ScheduledCallRepository.scheduleReminder(context, callId, startMillis);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context or intent fails here with NullPointerException.
        context.getClass();
        intent.getClass();
        // A missing extra gives null and the broadcast is ignored. A type that matches no case is
        // also ignored.
        String type = intent.getStringExtra("type");
        if (type != null) {
            switch (type) {
                case "file_transfer":
                    AppUtils4.showLocalNotification(context, LocalNotification.fileTransferNotification());
                    return;

                case "verify_phone_number":
                    AppUtils4.showLocalNotification(context, LocalNotification.verifyPhoneNumberNotification());
                    return;

                case "scheduled_call_reminder":
                    // A missing id reads as 0, and ids of 0 or below launch nothing, so a
                    // malformed reminder alarm is dropped without a notice.
                    long callId = intent.getLongExtra("id", 0L);
                    if (callId > 0) {
                        // The reminder work runs in a new scope on the IO dispatcher, so onReceive
                        // returns without waiting for it.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduledCallReminderCoroutine(context, callId, null, 1));
                        return;
                    }
                    return;

                case "share_screen":
                    AppUtils4.showLocalNotification(context, LocalNotification.shareScreenNotification());
                    return;

                case "unlock_video_call":
                    // When unlock is already enabled, the unlock alarm is cancelled instead of
                    // shown. The cancel uses request code 1002 with an intent for this receiver,
                    // and that must match how the alarm was set.
                    if (PreferencesHolder.isUnlockEnabled()) {
                        Object systemService = context.getSystemService("alarm");
                        systemService.getClass();
                        ((AlarmManager) systemService).cancel(PendingIntent.getBroadcast(context, 1002, new Intent(context, LocalPushService.class).putExtra("type", "unlock_video_call"), 201326592));
                    } else {
                        NotificationManagerCompat builder = NotificationManagerCompat.from(context);
                        Intent pinIntent;
                        // With no saved password, a tap opens GuideActivity directly. With one, it
                        // opens PinActivity first, passing state 2 and GuideActivity's class name
                        // as next_activity_name.
                        if (PreferencesHolder.getInstance().getString("password").isEmpty()) {
                            pinIntent = new Intent(context, GuideActivity.class);
                        } else {
                            pinIntent = new Intent(context, PinActivity.class);
                            pinIntent.putExtra("current_state", 2);
                            pinIntent.putExtra("next_activity_name", GuideActivity.class.getName());
                        }
                        String str = context.getString(R.string.notification_unlock_global_text);
                        // Adding the parent stack places the activity's declared parents beneath
                        // it, so Back walks up through them.
                        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                        stackBuilder.addNextIntentWithParentStack(pinIntent);
						PendingIntent pi = stackBuilder.getPendingIntent(0, 201326592);
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "default_channel");
                        notificationBuilder.setSmallIcon(2131230994);
                        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
                        notificationBuilder.setContentText(str);
                        notificationBuilder.setAutoCancel(true);
                        notificationBuilder.setContentIntent(pi);
                        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                        bigTextStyle.bigText(str);
                        notificationBuilder.setStyle(bigTextStyle);
                        // Notification channels exist only from API 26, so they are created there
                        // before posting; older versions ignore the builder's channel id.
                        if (Build.VERSION.SDK_INT >= 26) {
                            AppUtils4.createNotificationChannels(builder);
                            notificationBuilder.setDefaults(6);
                            builder.createNotificationChannel(builder.getNotificationChannel("default_channel"));
                        }
						// Posting under id 0 replaces any earlier notification this receiver
						// posted with id 0. Nothing is posted while the user has notifications
						// turned off.
						if (builder.areNotificationsEnabled())
							builder.notify(0, notificationBuilder.build());
                    }
                    return;

                case "premium_membership":
                    // The stored settings for this type supply the request code used to cancel its
                    // alarm and the changed flag checked below.
                    LocalNotification premiumNotification = LocalNotification.getByType(type);
                    if (PreferencesHolder.isPremiumEnabled()) {
                        cancelAlarm(context, premiumNotification);
                    } else {
                        AppUtils4.showLocalNotification(context, premiumNotification);
                        // Re-arming happens only when the stored notification is flagged as
                        // changed. The old alarm is cancelled before the new schedule is set. The
                        // flag is then cleared and saved, so later firings skip this step.
                        if (premiumNotification.isChanged()) {
                            cancelAlarm(context, premiumNotification);
                            LocalNotificationScheduler.schedule(context, premiumNotification);
                            premiumNotification.setChanged(false);
                            LocalNotification.updateNotificationInPrefs(premiumNotification);
                        }
                    }
                    return;

                case "app_lock":
                    LocalNotification appLockNotification = LocalNotification.getByType(type);
                    // Once app_lock_visited is set, the next firing cancels this alarm instead of
                    // showing the reminder.
                    if (PreferencesHolder.getInstance().getBoolean("app_lock_visited")) {
                        cancelAlarm(context, appLockNotification);
                    } else {
                        AppUtils4.showLocalNotification(context, appLockNotification);
                        if (appLockNotification.isChanged()) {
                            cancelAlarm(context, appLockNotification);
                            LocalNotificationScheduler.schedule(context, appLockNotification);
                            appLockNotification.setChanged(false);
                            LocalNotification.updateNotificationInPrefs(appLockNotification);
                        }
                    }
                    return;

                case "invite_friends":
                    NotificationHelper.showContactsNotification();
                    return;

                case "more_apps":
                    // A more_apps alarm only cancels itself and shows nothing.
                    cancelAlarm(context, LocalNotification.getByType(type));
                    return;

                case "invite_friends_reminder":
                    // With verified contacts, the reminder alarm under request code 1009 is
                    // cancelled. Otherwise the same contacts notification as invite_friends is
                    // shown and the alarm is left armed.
                    if (PreferencesHolder.getInstance().getBoolean("has_verified_contacts")) {
                        Object systemService = context.getSystemService("alarm");
                        systemService.getClass();
                        ((AlarmManager) systemService).cancel(PendingIntent.getBroadcast(context, 1009, new Intent(context, LocalPushService.class).putExtra("type", "invite_friends_reminder"), 201326592));
                    } else {
                        NotificationHelper.showContactsNotification();
                    }
                    return;
            }
        }
    }
}
