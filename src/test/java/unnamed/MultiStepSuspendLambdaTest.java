package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.room.Room;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.talberel.videocall.db.VideoCallDatabase;

@RunWith(RobolectricTestRunner.class)
public class MultiStepSuspendLambdaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        VideoCallDatabase.INSTANCE.close();
        VideoCallDatabase.INSTANCE = null;
    }

    /** Case 27, the push service's "videoMessageState" Accepted notice. */
    @Test
    public void anAcceptedVideoMessageIsAnnouncedByTheContactsNameAndAnUnknownNumberPostsNothing() throws Exception {
        VideoCallDatabase db = VideoCallDatabase.INSTANCE = Room.databaseBuilder(app, VideoCallDatabase.class, "videocall_database").allowMainThreadQueries().build();
        db.getContactDao().insert(new CallInfo(0, 7, "Anna", "+421900111222", true, 0L, false, false, 0L, "", null, 0L));
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MultiStepSuspendLambda(app, "+421900999999", null, 27));
        assertEquals(0, shadowOf(manager).size());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MultiStepSuspendLambda(app, "+421900111222", null, 27));
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("Anna accepted your video message", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("default_channel", posted.getChannelId());
    }
}
