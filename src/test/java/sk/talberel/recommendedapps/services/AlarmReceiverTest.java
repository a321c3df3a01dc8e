/*
 * Fires AlarmReceiver's broadcast and checks two outcomes: exactly one next alarm, set a whole
 * number of update periods after today's 09:40, and the local notification. With empty preferences
 * the receiver posts the default notification and sets the first flag. With a stored payload whose
 * type is x, it posts nothing but still reschedules using the stored frequency.
 */
package sk.talberel.recommendedapps.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import sk.talberel.recommendedapps.helpers.AppPreferences;
import sk.talberel.recommendedapps.helpers.Constants;
import sk.talberel.recommendedapps.helpers.TestPreferences;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private Application app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        // Clears the AppPreferences singleton so each test starts with no stored frequency or push
        // data.
        TestPreferences.reset();
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
    }

    /** The alarm's broadcast, as AlarmManager delivers it. */
    private void fire() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // sendBroadcast only queues the delivery; idling the main looper is what runs the
        // receiver.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertNextAlarmAt0940InDays(int days) {
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        Calendar at = Calendar.getInstance();
        // Example: with days 2, subtracting two APP_UPDATE_TIME_MILIS periods from the trigger
        // time must land on today's date at 09:40; seconds are not checked.
        at.setTimeInMillis(scheduled.get(0).getTriggerAtMs() - days * Constants.APP_UPDATE_TIME_MILIS);
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(40, at.get(Calendar.MINUTE));
    }

    @Test
    public void firingSchedulesTheNextAlarmAndNotifies() {
        fire();

        // No frequency was stored, so 2 periods is the default the receiver is expected to use.
        assertNextAlarmAt0940InDays(2);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Recommended apps", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("See the video calling apps picked for you", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(AppPreferences.getInstance().getBoolean("first"));
    }

    @Test
    public void badPayloadStillSchedulesTheNextAlarm() {
        AppPreferences.getInstance().setInt(Constants.LOCAL_PUSH_FREQUENCY, 3);
        AppPreferences.getInstance().setString(Constants.LOCAL_PUSH_DATA, "{\"message\":\"hi\",\"type\":\"x\"}");

        fire();

        assertNextAlarmAt0940InDays(3);
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).size());
    }
}
