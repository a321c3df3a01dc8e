/*
 * Runs a repeating local reminder. Each broadcast first schedules the next alarm, then builds a
 * notification from the stored JSON payload, or from a resource default, and marks "first" as
 * true. setAlarm cancels any earlier alarm for the same PendingIntent and sets one wake-up alarm
 * at 09:40 local time plus the stored number of days.
 */
package sk.talberel.recommendedapps.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import org.json.JSONObject;

import sk.talberel.recommendedapps.R;
import sk.talberel.recommendedapps.gcm.MyFcmListenerService;
import sk.talberel.recommendedapps.helpers.AndroidApp;
import sk.talberel.recommendedapps.helpers.AppPreferences;
import sk.talberel.recommendedapps.helpers.Constants;
import sk.talberel.recommendedapps.helpers.Helper;

public class AlarmReceiver extends BroadcastReceiver {
    private static final int HOUR = 9;
    private static final int MINUTE = 40;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Rescheduling comes first, so a malformed payload, which throws below, does not break
            // the chain of alarms.
            setAlarm();
            String data = AppPreferences.getInstance().getString(Constants.LOCAL_PUSH_DATA, Helper.getString(R.string.push_data));
            JSONObject jo = new JSONObject(data);
            String message = jo.getString("message");
            // "type" is stored as a string; a non-numeric value throws, which skips the
            // notification and the flag.
            int type = Integer.parseInt(jo.getString("type"));
            MyFcmListenerService.sendNotification(type, message, data,AndroidApp.getAppContext());
            // Reached only if sendNotification returned without throwing.
            AppPreferences.getInstance().setBoolean("first",true);
        } catch (Throwable e) {

        }
    }

    public static void setAlarm() {
        try {
            Context context = AndroidApp.getAppContext();
            Intent myIntent = new Intent(context, AlarmReceiver.class);
            // Request code 0 and the same explicit intent make this match earlier PendingIntents,
            // so the cancel below removes the previous alarm.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(alarmIntent);
            // Seconds and milliseconds keep their current values; at 14:05:30 with frequency 2,
            // the target is 09:40:30 two days later.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, HOUR);
            calendar.set(Calendar.MINUTE, MINUTE);

            int day_repeating = AppPreferences.getInstance().getInt(Constants.LOCAL_PUSH_FREQUENCY,2);
            // The cancel above has already run, so a frequency of zero or less stops all further
            // reminders.
            if (day_repeating > 0) {
                alarmManager.set(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis() + (Constants.APP_UPDATE_TIME_MILIS * day_repeating) , alarmIntent);
            }
        } catch (Throwable e) {

        }
    }

}
