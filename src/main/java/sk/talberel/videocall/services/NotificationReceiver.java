/*
 * Handles taps on notification actions, branching on the intent action and using
 * extra_notification_id to dismiss the tapped notification. The game and horoscope choices turn on
 * the preference flags that GamezopPushReceiver checks before showing and re-arming those alarms.
 * They then open MainActivity on the chosen section. Declining a call marks its Firebase room as
 * Declined.
 */
package sk.talberel.videocall.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;

import sk.talberel.videocall.activities.SettingsActivity;
import sk.talberel.videocall.models.CallState;
import sk.talberel.videocall.ui.activities.MainActivity;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import unnamed.AppUtils4;
import unnamed.GamezopScheduler;
import unnamed.PreferencesHolder;

public final class NotificationReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		context.getClass();
		intent.getClass();
		// A missing id reads as 0, so the cancels below then target notification 0.
		int notifyId = intent.getIntExtra("extra_notification_id", 0);
		String action = intent.getAction();
		if (action != null) {
			switch (action) {
				case "manage_notifications":
					NotificationManagerCompat nc = NotificationManagerCompat.from(context);
					nc.cancel(null, notifyId);
					Intent notIntent = new Intent(context, SettingsActivity.class);
					TaskStackBuilder pendBuilder = TaskStackBuilder.create(context);
					pendBuilder.addNextIntent(notIntent);
					// A receiver's context has no task of its own.
					// TaskStackBuilder.startActivities adds a new-task flag to the first intent,
					// so settings can open from here.
					pendBuilder.startActivities();
					return;

				case "prefer_games":
					PreferencesHolder holder = PreferencesHolder.getInstance();
					SharedPreferences.Editor editor = holder.editor;
					editor.putBoolean("games_notifications", true);
					// commit writes synchronously, so the flag is stored before MainActivity
					// starts.
					editor.commit();
					NotificationManagerCompat.from(context).cancel(null, notifyId);
					intent = new Intent(context, MainActivity.class);
					// Starting an activity from a receiver context requires
					// FLAG_ACTIVITY_NEW_TASK.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("show_gamezop", "type_games");
					context.startActivity(intent);
					return;

				case "prefer_horoscopes":
					holder = PreferencesHolder.getInstance();
					editor = holder.editor;
					editor.putBoolean("horoscopes_notifications", true);
					editor.commit();
					NotificationManagerCompat.from(context).cancel(null, notifyId);
					// Arms the horoscope alarm chain, the same call GamezopPushReceiver makes
					// after each horoscope notification.
					GamezopScheduler.scheduleHoroscopes(context);
					intent = new Intent(context, MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("show_gamezop", "type_horoscopes");
					context.startActivity(intent);
					return;

				case "video_call_decline":
					AppUtils4.cancelNotification(context);
					String roomName = intent.getStringExtra("room_name");
					// Without a room name, only the local notification is dismissed. With one,
					// updateChildren changes just the room's state child and leaves its other
					// fields alone.
					if (roomName != null && roomName.length() != 0) {
						DatabaseReference ref = FirebaseDatabase.getInstance().getReference("rooms/".concat(roomName));
						Map update = Collections.singletonMap("state", CallState.Declined.rawValue());
						update.getClass();
						ref.updateChildren(update, null);
					}
					return;
			}
		}
	}
}
