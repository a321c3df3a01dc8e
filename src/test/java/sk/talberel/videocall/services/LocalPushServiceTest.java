/*
 * Tests the local reminder receiver. A broadcast carrying a type extra, as AlarmManager would
 * deliver it, makes the receiver post one notification for that type with a tap that opens the
 * matching screen. It also reschedules changed reminders and skips reminders whose goal is already
 * met. Titles and timing for some types come from the local_notifications array in preferences,
 * while other types use built-in titles. The scheduled-call test installs a Room database as the
 * shared instance, and tearDown closes and clears it.
 */
package sk.talberel.videocall.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.PinActivity;
import sk.talberel.videocall.db.VideoCallDatabase;
import unnamed.CallInfo;
import unnamed.PreferencesHolder;
import unnamed.ScheduledCallContact;
import unnamed.ScheduledCallEntry;

@RunWith(RobolectricTestRunner.class)
public class LocalPushServiceTest {
    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
    }

    @After
    public void tearDown() {
        // The database instance is static and shared across tests in the process; closing and
        // nulling it keeps one test's database out of the next.
        if (VideoCallDatabase.INSTANCE != null) VideoCallDatabase.INSTANCE.close();
        VideoCallDatabase.INSTANCE = null;
    }

    /** The alarm's broadcast, as AlarmManager delivers it. */
    private void fire(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fireType(String type) {
        fire(new Intent(app, LocalPushService.class).putExtra("type", type));
    }

    /**
     * A stored entry with trigger "day 1", interval "day 2" and an empty repeat time; only entries
     * built with changed true are expected to be rescheduled.
     */
    private static JSONObject stored(String type, boolean changed) throws Exception {
        return new JSONObject().put("type", type).put("trigger_time", "day 1").put("repeat_time", "")
                .put("interval", "day 2").put("title", "T " + type).put("message", "M " + type)
                .put("changed", changed).put("active", true);
    }

    @Test
    public void eachReminderTypePostsItsNotificationAndANullTypeNone() throws Exception {
        // An intent with no type extra and one with an unknown type both post nothing.
        fire(new Intent(app, LocalPushService.class));
        fireType("unknown");
        assertEquals(0, notifications.size());

        PreferencesHolder.getInstance().putJSONArray("local_notifications",
                new JSONArray().put(stored("premium_membership", true)).put(stored("app_lock", false)).put(stored("more_apps", false)));
        // each reminder replaces the previous one (id 0) and opens the screen of its type
        String[][] expected = {{"file_transfer", "Try file transfer feature", "MainActivity"},
                {"verify_phone_number", "Verify phone number", "GuideActivity"}, {"share_screen", "New feature", "MainActivity"},
                {"premium_membership", "T premium_membership", "SubscriptionActivity"}, {"app_lock", "T app_lock", "SettingsAppLockActivity"}};
        // Types found in preferences take their title from the stored entry ("T " plus the type),
        // while the rest use a built-in title; the loop checks the title and the target activity
        // by class-name suffix.
        for (String[] reminder : expected) {
            fireType(reminder[0]);
            Notification posted = notifications.getNotification(0);
            assertEquals(reminder[1], posted.extras.getString(Notification.EXTRA_TITLE));
            assertTrue(shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName().endsWith("." + reminder[2]));
        }
        fireType("invite_friends");
        // invite_friends posts under an id other than 0, so the id-0 reminder from the loop
        // remains and two are counted.
        assertEquals(2, notifications.size());

        // a changed premium reminder is rescheduled at its new interval and stored as unchanged
        AlarmManager alarms = (AlarmManager) app.getSystemService(AlarmManager.class);
        // The interval "day 2" becomes 2 * 86400000 ms on the alarm set for the changed premium
        // reminder.
        assertEquals(2 * 86400000L, shadowOf(alarms).getScheduledAlarms().get(0).getIntervalMs());
        // The stored array is checked as text for an unchanged flag after the premium reminder
        // fired.
        assertTrue(PreferencesHolder.getInstance().getJSONArray("local_notifications").toString().contains("\"changed\":false"));

        // reminders stop once their goal is reached
        PreferencesHolder.getInstance().editor.putBoolean("has_verified_contacts", true).putBoolean("app_lock_visited", true).commit();
        ((NotificationManager) app.getSystemService(NotificationManager.class)).cancelAll();
        // After both goal flags are set and all notifications are cancelled, these three types
        // must post nothing.
        fireType("invite_friends_reminder");
        fireType("app_lock");
        fireType("more_apps");
        assertEquals(0, notifications.size());
    }

    @Test
    public void unlockReminderOpensTheGuideThroughThePinWhenOneIsSet() {
        // With no password stored, the unlock reminder opens the guide directly.
        fireType("unlock_video_call");
        Notification plain = notifications.getNotification(0);
        assertEquals(GuideActivity.class.getName(), shadowOf(plain.contentIntent).getSavedIntent().getComponent().getClassName());

        // Once a password is stored, the tap goes to the PIN screen, which carries the guide's
        // class name as the screen to open after it.
        PreferencesHolder.getInstance().putString("password", "1234");
        fireType("unlock_video_call");
        Intent pin = shadowOf(notifications.getNotification(0).contentIntent).getSavedIntent();
        assertEquals(PinActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals(GuideActivity.class.getName(), pin.getStringExtra("next_activity_name"));
    }

    @Test
    public void scheduledCallReminderNamesTheCallsContacts() throws Exception {
        // allowMainThreadQueries lets the test insert rows synchronously; the call starts 600000
        // ms (ten minutes) ahead and is linked to one contact through the join table.
        VideoCallDatabase db = VideoCallDatabase.INSTANCE = Room.databaseBuilder(app, VideoCallDatabase.class, "videocall_database").allowMainThreadQueries().build();
        int contactId = (int) db.getContactDao().insert(new CallInfo(0, 7, "Anna", "+421900111222", true, 0L, false, false, 0L, "", null, 0L));
        long callId = db.getScheduledCallDao().insert(new ScheduledCallEntry(0L, System.currentTimeMillis() + 600000L, 0L, "", false, true));
        db.getScheduledCallContactDao().insertAll(Collections.singletonList(new ScheduledCallContact(callId, contactId)));

        // The first broadcast has no id and must post nothing; only the second one names the call.
        fire(new Intent(app, LocalPushService.class).putExtra("type", "scheduled_call_reminder"));
        fire(new Intent(app, LocalPushService.class).putExtra("type", "scheduled_call_reminder").putExtra("id", callId));
        // The reminder may be posted off the main looper, so the test polls up to 100 times at 50
        // ms, about five seconds, before asserting.
        for (int i = 0; i < 100 && notifications.size() == 0; i++) Thread.sleep(50);

        assertEquals(1, notifications.size());
        // The call's row id is also used as the notification id, so the reminder is looked up
        // under it.
        Notification reminder = notifications.getNotification((int) callId);
        assertNotNull(reminder);
        assertTrue(reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Anna"));
    }
}
