package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import sk.talberel.videocall.models.LocalNotification;
import sk.talberel.videocall.services.LocalPushService;

/**
 * Sets the alarm of a local notification from its stored settings: at its repeat time of day when
 * it has one (hour not -1), else after its trigger time; repeating at its interval when set. The
 * request code is the notification's code + 10, as LocalPushService.cancelAlarm expects.
 */
public final class LocalNotificationScheduler {
    private LocalNotificationScheduler() {
    }

    public static void schedule(Context context, LocalNotification localNotification) {
        if (!localNotification.isActive()) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, LocalPushService.class);
        intent.putExtra("type", localNotification.getType());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, localNotification.getRequestCode() + 10, intent, 201326592);
        long triggerAt;
        if (localNotification.getHour() != -1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, localNotification.getHour());
            calendar.set(Calendar.MINUTE, localNotification.getMinute());
            calendar.set(Calendar.SECOND, 0);
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            triggerAt = calendar.getTimeInMillis();
        } else {
            triggerAt = System.currentTimeMillis() + localNotification.getTriggerTime();
        }
        if (localNotification.getInterval() > 0) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, localNotification.getInterval(), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
