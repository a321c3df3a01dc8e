/*
 * Handles the alarm broadcasts for the game and horoscope notifications, branching on the intent
 * action. The games and horoscopes branches show a notification only while their preference flag
 * is set, and then arm the next alarm. Clearing a flag therefore ends that chain at its next
 * firing. The choose branch shows its notification with no preference check and arms nothing.
 */
package sk.talberel.videocall.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.GamezopScheduler;
import unnamed.NotificationHelper;
import unnamed.PreferencesHolder;

public final class GamezopPushReceiver extends BroadcastReceiver {

	public final static int ZERO = 0;

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Calling a method on a null argument throws NullPointerException here, before any work
		// starts.
		context.getClass();
		intent.getClass();
		String type = intent.getAction();
		int hashCode;
		if (type != null) {
			// Hash codes of "type_horoscopes", "type_games" and "type_choose"
			hashCode = type.hashCode();
			if (hashCode != -1610076856) {
				if (hashCode != -1091677828) {
					if (hashCode == 409743036 && type.equals("type_choose"))
						NotificationHelper.showGamezopNotification(context, type);
				} else if (type.equals("type_games") && PreferencesHolder.getInstance().getBoolean("games_notifications")) {
					NotificationHelper.showGamezopNotification(context, type);
					// 604,800,000 ms is 7 days (604800000 / 1000 / 3600 / 24), so the games
					// notification repeats weekly for as long as the preference stays on.
					long alarmTime = System.currentTimeMillis() + 604_800_000;
					AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
					alarmManager.getClass();
					PendingIntent gamesIntent = GamezopScheduler.createAlarmIntent(context, "type_games");
					alarmManager.set(0, alarmTime, gamesIntent);
				}
			} else if (type.equals("type_horoscopes") && PreferencesHolder.getInstance().getBoolean("horoscopes_notifications")) {
				NotificationHelper.showGamezopNotification(context, type);
				GamezopScheduler.scheduleHoroscopes(context);
			}
		}
	}
}
