/*
 * Robolectric tests for the video call screen. They run against an in-process backend that is
 * started once per class. Each test signs in through the backend's callable functions, stores one
 * contact, and launches the activity with that contact's row id. It then waits, idling the main
 * looper, until the room reports CONNECTED. From there the tests add or remove remote participants
 * and check the view layout, the end screen, the call history row, the timed end of a free call,
 * and what happens when permissions are missing. All asynchronous results are awaited by idling
 * the shared main looper, so callbacks posted by the activity run on the test thread.
 */
package sk.talberel.videocall.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.recommended.videocall.R;
import com.twilio.video.Room;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import sk.talberel.videocall.db.VideoCallDatabase;
import unnamed.CallEvent;
import unnamed.CallInfo;

@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {
    /**
     * Parent id that ConstraintLayout params hold when a side is constrained to the parent; the
     * layout assertions compare against it.
     */
    private static final int PARENT = ConstraintLayout.LayoutParams.PARENT_ID;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A backend already running in this JVM is reused, so test classes in one run share a
        // single server.
        if (BackendServer.current() == null) {
            BackendServer.start(0);
        }
    }

    /**
     * Polls up to 500 times with a 10 ms sleep each round, about five seconds at most, and idles
     * the main looper every round so posted callbacks can change the state. The last idle flushes
     * work posted by the final change. The assertion then fails the test if the condition never
     * became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Task.getResult throws if the task failed, so waiting for completion first makes any failure
     * surface right here.
     */
    private static <T> T result(Task<T> task) throws InterruptedException {
        await(task::isComplete);
        return task.getResult();
    }

    /** Signs a user in through the backend and stores one contact; returns the contact's row id. */
    private static int signedInWithContact(Application app) throws Exception {
        String phone = "+421900000100";
        // Sign-in runs in three steps: request a code for the number, read the code the backend
        // recorded for it, then exchange that code for a custom token and sign in with it.
        FirebaseFunctions functions = FirebaseFunctions.getInstance();
        result(functions.getHttpsCallable("sendVerificationCode").call(Collections.singletonMap("phoneNumber", phone)));
        Map<String, Object> code = new java.util.HashMap<>();
        code.put("phoneNumber", phone);
        code.put("code", BackendServer.current().lastCode(phone));
        Object token = ((Map) result(functions.getHttpsCallable("verifyCode").call(code)).getData()).get("token");
        result(FirebaseAuth.getInstance().signInWithCustomToken((String) token));
        // A one-element array lets the lambda hand back the row id. The insert runs on its own
        // thread because Room by default rejects queries on the main thread, and join makes the
        // written id visible before it is read.
        long[] id = new long[1];
        Thread insert = new Thread(() -> id[0] = VideoCallDatabase.getDatabase(app).getContactDao()
                .insert(new CallInfo(0, 7, "Alice", "+421900000200", true, 0L, true, false, 0L, "", "uid-alice", 0L)));
        insert.start();
        insert.join();
        // The long row id is narrowed to int to match the int contact_id extra the activity reads.
        return (int) id[0];
    }

    private static VideoCallActivity startCall(Application app, int contactId) throws InterruptedException {
        // Permissions are granted before setup; without them the activity joins no room, as the
        // last test shows.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        Intent intent = new Intent(app, VideoCallActivity.class).putExtra("contact_id", contactId);
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
        // Both checks are needed: room is null until the activity creates it, and it connects only
        // later.
        await(() -> activity.getCallViewModel().room != null && activity.getCallViewModel().room.getState() == Room.State.CONNECTED);
        assertEquals("Alice", activity.getBinding().callerNameText.getText().toString());
        // the frame analysis is bound to the front lens; with both lenses the camera can be switched
        await(() -> activity.canSwitchCamera);
        assertTrue(activity.getCameraProvider().isBound(activity.getImageAnalysis()));
        // 0 is CameraX's front lens facing value, matching the comment above.
        assertEquals(0, activity.getLensFacing());
        return activity;
    }

    /** The contact's row as the app keeps it (Room reads off the main thread). */
    private static CallInfo contact(Application app, int id) {
        try {
            // Exceptions are wrapped in an unchecked AssertionError so this helper can be called
            // inside BooleanSupplier lambdas, which cannot throw checked exceptions.
            return ContactListActivityTest.off(() -> VideoCallDatabase.getDatabase(app).getContactDao().findById(id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static ConstraintLayout.LayoutParams params(VideoCallActivity activity, int id) {
        // The cast only holds for views whose parent is the ConstraintLayout.
        return (ConstraintLayout.LayoutParams) activity.findViewById(id).getLayoutParams();
    }

    @Test
    public void twoRemoteParticipantsAreShownAndTheEndScreenOpensWhenBothLeave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int contactId = signedInWithContact(app);
        VideoCallActivity activity = startCall(app, contactId);
        Room room = activity.getCallViewModel().room;

        // Two participants fill slots 0 and 1; slot 2 stays GONE.
        room.addRemoteParticipant("uid-alice", "uid-alice");
        room.addRemoteParticipant("uid-bob", "uid-bob");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remote_view_0).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remote_view_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.remote_view_2).getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().participantsLayout.getVisibility());

        room.removeRemoteParticipant("uid-alice");
        shadowOf(Looper.getMainLooper()).idle();
        // One participant is still in the room, so no end screen may start yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        room.removeRemoteParticipant("uid-bob");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EndCallActivity.class.getName(), next.getComponent().getClassName());
        // The end screen gets the same contact id; the -1 default would show the extra was
        // missing.
        assertEquals(contactId, next.getIntExtra("contact_id", -1));
        assertTrue(activity.isFinishing());
        assertEquals(Room.State.DISCONNECTED, room.getState());
    }

    @Test
    public void oneTwoAndThreeRemoteParticipantsAreLaidOutAroundTheLocalVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoCallActivity activity = startCall(app, signedInWithContact(app));
        Room room = activity.getCallViewModel().room;

        room.addRemoteParticipant("p1", "p1");
        shadowOf(Looper.getMainLooper()).idle();
        // With one remote participant its view is pinned to the parent on all four sides. The
        // local video moves to the small preview frame, and the preview view is attached as a sink
        // of the local track.
        ConstraintLayout.LayoutParams first = params(activity, R.id.remote_view_0);
        assertEquals(PARENT, first.topToTop);
        assertEquals(PARENT, first.bottomToBottom);
        assertEquals(PARENT, first.startToStart);
        assertEquals(PARENT, first.endToEnd);
        assertEquals(View.VISIBLE, activity.getBinding().localPreviewFrame.getVisibility());
        assertEquals(View.GONE, activity.getBinding().localView.getVisibility());
        assertTrue(activity.getCallViewModel().localVideoTrack.getSinks().contains(activity.getBinding().localPreview));

        room.addRemoteParticipant("p2", "p2");
        shadowOf(Looper.getMainLooper()).idle();
        // With two participants the local view sits left of remote 0 and above remote 1. Remote 0
        // starts at the local view's end, and remote 1 sits below the local view at the parent's
        // start.
        ConstraintLayout.LayoutParams local = params(activity, R.id.local_view);
        assertEquals(R.id.remote_view_0, local.endToStart);
        assertEquals(R.id.remote_view_1, local.bottomToTop);
        assertEquals(R.id.local_view, params(activity, R.id.remote_view_0).startToEnd);
        assertEquals(R.id.local_view, params(activity, R.id.remote_view_1).topToBottom);
        assertEquals(PARENT, params(activity, R.id.remote_view_1).startToStart);
        assertEquals(View.VISIBLE, activity.getBinding().localView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().localPreviewFrame.getVisibility());

        room.addRemoteParticipant("p3", "p3");
        shadowOf(Looper.getMainLooper()).idle();
        // With three participants the second view's end moves to the third view's start, and its
        // endToEnd is UNSET so the two end constraints do not conflict. The third view sits right
        // of the second and below the local view.
        ConstraintLayout.LayoutParams second = params(activity, R.id.remote_view_1);
        ConstraintLayout.LayoutParams third = params(activity, R.id.remote_view_2);
        assertEquals(R.id.remote_view_2, second.endToStart);
        assertEquals(ConstraintLayout.LayoutParams.UNSET, second.endToEnd);
        assertEquals(R.id.remote_view_1, third.startToEnd);
        assertEquals(R.id.local_view, third.topToBottom);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remote_view_2).getVisibility());

        // hanging up ends the call for everyone here and opens the end screen too
        activity.getBinding().hangUpButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Room.State.DISCONNECTED, room.getState());
        assertEquals(EndCallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEndedCallIsKeptInTheContactsHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int contactId = signedInWithContact(app);
        VideoCallActivity activity = startCall(app, contactId);
        activity.getCallViewModel().room.addRemoteParticipant("uid-alice", "uid-alice");
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().hangUpButton.performClick();

        // lastCallDate is written asynchronously after hang-up; once it is positive, the newest
        // history event must carry the same timestamp and be marked outgoing.
        await(() -> contact(app, contactId).lastCallDate > 0);
        // History is looked up by the contact's phone number, not by its row id.
        List<CallEvent> calls = ContactListActivityTest.off(() -> VideoCallDatabase.getDatabase(app).getCallHistoryDao().getHistory("+421900000200"));
        assertEquals(contact(app, contactId).lastCallDate, calls.get(0).timestamp);
        assertFalse(calls.get(0).isIncoming);
    }

    @Test
    public void aFreeUsersCallEndsByItselfAtTheBackendsFreeLength() throws Exception {
        // The backend in this JVM reads this property as the free call length. With the value 2,
        // one second of looper time leaves callEnd unset and a second one sets it TRUE. finally
        // clears the property so later tests see the default length.
        System.setProperty("videocall.backend.callLengthFree", "2");
        try {
            Application app = RuntimeEnvironment.getApplication();
            VideoCallActivity activity = startCall(app, signedInWithContact(app));
            activity.getCallViewModel().room.addRemoteParticipant("uid-alice", "uid-alice");
            // idleFor advances the looper's clock, so the timer fires without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(activity.getCallViewModel().callEnd.getValue());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(Boolean.TRUE, activity.getCallViewModel().callEnd.getValue());
            assertTrue(activity.isFinishing());
        } finally {
            System.clearProperty("videocall.backend.callLengthFree");
        }
    }

    @Test
    public void withoutPermissionsNoContactIsLoadedAndNoRoomJoined() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Rooms from earlier tests in this process may still be listed, so the count is taken
        // first and compared afterwards.
        int openRooms = Room.getRooms().size();
        Intent intent = new Intent(app, VideoCallActivity.class).putExtra("contact_id", 1);
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
        // The real sleep gives any background load time to finish, so the assertions below cannot
        // pass only because that work had not finished yet.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", activity.getBinding().callerNameText.getText().toString());
        assertNull(activity.getCallViewModel().room);
        assertEquals(openRooms, Room.getRooms().size());
        // The camera is the first permission in the activity's request.
        assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(activity.getBinding().permissionButton.hasOnClickListeners());
    }
}
