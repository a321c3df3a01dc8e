/*
 * Opens IncomingCallActivity as a call notification's full-screen intent would and checks two ways
 * it ends. Decline writes declined under the room in Firebase Realtime Database and finishes. A
 * cancelCall push handled by MyFirebaseMessagingService also finishes it. Each test installs its
 * own Room database as VideoCallDatabase.INSTANCE, where the caller's name is looked up by
 * contact_id, and tearDown closes it.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.room.Room;

import com.google.firebase.database.FirebaseDatabase;
import com.recommended.videocall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.talberel.videocall.db.VideoCallDatabase;
import sk.talberel.videocall.services.MyFirebaseMessagingService;
import unnamed.CallInfo;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The static instance is cleared so the next test builds a new one.
        VideoCallDatabase.INSTANCE.close();
        VideoCallDatabase.INSTANCE = null;
    }

    @Test
    public void showsTheCallerAndDeclineWritesTheRoomState() throws Exception {
        VideoCallDatabase db = VideoCallDatabase.INSTANCE = Room.databaseBuilder(context, VideoCallDatabase.class, "videocall_database").allowMainThreadQueries().build();
        // The insert's returned row id becomes contact_id, so the screen finds this contact.
        int id = (int) db.getContactDao().insert(new CallInfo(0, 7, "Anna", "+421900111222", true, 0L, false, false, 0L, "", null, 0L));
        // the call notification's full-screen intent
        Intent intent = new Intent(context, IncomingCallActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("room_name", "room7").putExtra("contact_id", id).putExtra("keyguard_locked", false);
        IncomingCallActivity activity = Robolectric.buildActivity(IncomingCallActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.incoming_call_name);
        // The name arrives asynchronously: up to 100 rounds of 20 ms sleep plus a looper idle.
        for (int i = 0; i < 100 && name.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Anna", name.getText().toString());

        activity.findViewById(R.id.incoming_call_decline).performClick();
        assertTrue(activity.isFinishing());
        // The path is built from the room_name extra, room7, so each call's state is kept under
        // its own room.
        assertEquals("declined", FirebaseDatabase.getInstance().getReference("rooms/room7/state").get().getResult().getValue());
    }

    @Test
    public void theCallersCancelPushClosesTheRingingScreen() {
        VideoCallDatabase.INSTANCE = Room.databaseBuilder(context, VideoCallDatabase.class, "videocall_database").allowMainThreadQueries().build();
        // No contact_id is given; this test needs only a ringing screen for room8.
        Intent intent = new Intent(context, IncomingCallActivity.class).putExtra("room_name", "room8");
        IncomingCallActivity activity = Robolectric.buildActivity(IncomingCallActivity.class, intent).setup().get();

        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("action", "cancelCall"));
        // The push reaches the activity only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
