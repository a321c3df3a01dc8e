/*
 * Schedules wake-up alarms that fire broadcasts to the push receiver, each alarm identified by a
 * type string that serves as the intent action and as the source of its request code.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import sk.talberel.videocall.services.GamezopPushReceiver;

/**
 * Alarms of GamezopPushReceiver, keyed by the intent action (the type).
 */
public final class GamezopScheduler {
    private GamezopScheduler() {
    }

    public static PendingIntent createAlarmIntent(Context context, String type) {
        Intent intent = new Intent(context, GamezopPushReceiver.class);
        intent.setAction(type);
        // The same type always yields the same action and request code, so a new alarm for a type
        // replaces its earlier one in AlarmManager.
        return PendingIntent.getBroadcast(context, type.hashCode(), intent, 201326592);
    }

    /** The next daily horoscope: tomorrow at 9:00. */
    public static void scheduleHoroscopes(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // Adding the day before setting the time keeps the alarm on the next calendar day even
        // when called before 9:00.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), createAlarmIntent(context, "type_horoscopes"));
    }
}
