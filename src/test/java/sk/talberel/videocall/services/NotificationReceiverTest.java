/*
 * Checks the receiver behind notification action buttons. Each press posts a notification under
 * the given id and then broadcasts the action with that id and a room name, as a tapped button
 * would. Decline writes the room state to the Realtime Database and removes the call notification.
 * The other known buttons open settings, or the main screen with the chosen content, while an
 * unknown action leaves the notification in place.
 */
package sk.talberel.videocall.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.talberel.videocall.activities.SettingsActivity;
import sk.talberel.videocall.ui.activities.MainActivity;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /** A tap on a notification's action button: its broadcast to the receiver. */
    private void press(String action, int notificationId) {
        // The notification is posted first so that its removal through extra_notification_id can
        // be observed.
        manager.notify(notificationId, new Notification.Builder(app, "default_channel").build());
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).setAction(action)
                .putExtra("extra_notification_id", notificationId).putExtra("room_name", "room1"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void declineWritesTheRoomStateAndRemovesTheCallNotification() {
        press("video_call_decline", 1001);
        assertEquals(0, shadowOf(manager).size());
        // The room name extra selects the database path, so the state is read back under
        // rooms/room1.
        Object state = FirebaseDatabase.getInstance().getReference("rooms/room1/state").get().getResult().getValue();
        assertEquals("declined", state);
    }

    @Test
    public void buttonsOpenSettingsOrTheChosenContent() {
        press("manage_notifications", 2001);
        assertNull(shadowOf(manager).getNotification(2001));
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // prefer_games turns on the games notification flag and opens the main screen with
        // type_games in its show extra.
        press("prefer_games", 2001);
        assertTrue(PreferencesHolder.getInstance().getBoolean("games_notifications"));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("type_games", main.getStringExtra("show_gamezop"));

        press("unknown", 2001);
        // An unknown action removes nothing, so the notification posted by press remains.
        assertEquals(1, shadowOf(manager).size());
    }
}
