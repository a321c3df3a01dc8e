package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.room.Room;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import sk.talberel.videocall.db.VideoCallDatabase;

@RunWith(RobolectricTestRunner.class)
public class ScheduledCallNotifierTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        VideoCallDatabase.INSTANCE.close();
        VideoCallDatabase.INSTANCE = null;
    }

    @Test
    public void aCallScheduledByAContactIsStoredAnnouncedAndGetsItsReminderAlarm() throws Exception {
        VideoCallDatabase db = VideoCallDatabase.INSTANCE = Room.databaseBuilder(app, VideoCallDatabase.class, "videocall_database").allowMainThreadQueries().build();
        db.getContactDao().insert(new CallInfo(0, 7, "Anna", "+421900111222", true, 0L, false, false, 0L, "", null, 0L));
        long startSeconds = System.currentTimeMillis() / 1000 + 3600;
        HashMap<String, Object> data = new HashMap<>();
        data.put("note", "birthday");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new ScheduledCallNotifier(app, "+421900111222", startSeconds, data).notifyScheduled(continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new ScheduledCallNotifier(app, "+421900999999", startSeconds, data).notifyScheduled(continuation));

        assertEquals("Anna", ((sk.talberel.videocall.models.ScheduledCall) androidx.room.util.DBUtil.performBlocking(db, true, false, new ScheduledCallLoader(1L, (ScheduledCallDaoImpl) db.getScheduledCallDao()))).getContacts().get(0).name);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Anna scheduled"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().get(0);
        assertEquals(startSeconds * 1000, alarm.getTriggerAtMs());
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
