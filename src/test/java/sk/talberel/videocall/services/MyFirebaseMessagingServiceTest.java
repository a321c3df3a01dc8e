/*
 * Feeds push messages to the Firebase messaging service the way the Firebase client does: as a
 * RECEIVE intent whose extras are the message data. It then checks the notifications, Room rows,
 * alarms and Realtime Database writes each action produces. Every test gets a fresh Room database,
 * installed as the shared instance and holding one known contact, which is closed and cleared
 * afterwards. Assertions on actions that finish in the background go through await, which polls
 * while idling the main looper. A shadow ties full-screen intent use to the app's granted
 * permission so the incoming-call path can be exercised.
 */
package sk.talberel.videocall.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;

import com.google.firebase.database.FirebaseDatabase;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

import sk.talberel.videocall.activities.IncomingCallActivity;
import sk.talberel.videocall.db.VideoCallDatabase;
import sk.talberel.videocall.ui.activities.MainActivity;
import sk.talberel.videocall.ui.activities.StartAppActivity;
import unnamed.CallEvent;
import unnamed.CallInfo;
import unnamed.ChatDetailItem;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyFirebaseMessagingServiceTest.FullScreenIntentGrant.class)
public class MyFirebaseMessagingServiceTest {
    /** Robolectric's notification manager answers no full-screen use; Android answers by the app's grant. */
    @Implements(NotificationManager.class)
    public static class FullScreenIntentGrant extends ShadowNotificationManager {
        @Implementation
        protected boolean canUseFullScreenIntent() {
            // Answers true only after a test grants USE_FULL_SCREEN_INTENT, as the new-call test
            // does before the known caller rings.
            return RuntimeEnvironment.getApplication().checkSelfPermission("android.permission.USE_FULL_SCREEN_INTENT") == PackageManager.PERMISSION_GRANTED;
        }
    }

    private static final String ANNA = "+421900111222";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
    private VideoCallDatabase db;

    @Before
    public void setUp() {
        db = VideoCallDatabase.INSTANCE = Room.databaseBuilder(app, VideoCallDatabase.class, "videocall_database").allowMainThreadQueries().build();
        // The one known contact, stored as not registered; every other number used in these tests
        // has no row in this table.
        db.getContactDao().insert(new CallInfo(0, 7, "Anna", ANNA, false, System.currentTimeMillis(), false, false, 0L, "", null, 0L));
    }

    @After
    public void tearDown() {
        db.close();
        VideoCallDatabase.INSTANCE = null;
    }

    /** A push message as the Firebase client hands it to the app's messaging service. */
    private void receive(String... keyValues) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // Arguments come in key and value pairs, so the count must be even.
        for (int i = 0; i < keyValues.length; i += 2) message.putExtra(keyValues[i], keyValues[i + 1]);
        // handleIntent runs the service's message handling on the intent directly, so no Firebase
        // connection is involved in delivery.
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data actions run on the IO dispatcher: waits for their result. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 tries at 25 ms, about ten seconds, idling the main looper each time so that
        // work posted there from the background also runs.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void fcmTypeMessageOpensTheAppWithItsTypeAndUnknownActionsPostNothing() {
        // An unknown action and a message with no action both post nothing.
        receive("action", "somethingNew", "phoneNumber", ANNA);
        receive("phoneNumber", ANNA);
        assertEquals(0, notifications.size());

        // The gcm.n keys carry a notification title and body; the fcmType value is passed into the
        // start screen's intent.
        receive("fcmType", "free premium", "gcm.n.e", "1", "gcm.n.title", "Premium", "gcm.n.body", "Free days");
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Free days", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(StartAppActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("free premium", opens.getStringExtra("fcmType"));

        // An fcmType of "premium" posts nothing, so the count stays at one.
        receive("fcmType", "premium", "gcm.n.e", "1", "gcm.n.title", "Premium", "gcm.n.body", "Hidden");
        assertEquals(1, notifications.size());
    }

    @Test
    public void newVideoMessageStoresTheFileMessageAndNotifies() throws Exception {
        // The first message has no fileId and is expected to be dropped; only the second is stored
        // and announced.
        receive("action", "newVideoMessage", "phoneNumber", ANNA, "fileName", "clip.mp4");
        receive("action", "newVideoMessage", "phoneNumber", ANNA, "fileName", "clip.mp4", "fileId", "videos/f1");
        await(() -> notifications.size() == 1);

        // The stored message is reached through the contact's chat, so the action must have
        // created or found that chat.
        int chatId = db.getChatDao().getChatId(db.getContactDao().findContact(ANNA).id);
        ChatDetailItem message = db.getMessageDao().getMessages(chatId).get(0);
        assertEquals("videos/f1", message.firebaseFileId);
        assertEquals("clip.mp4", message.fileName);
        assertTrue(message.isReceived);
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Anna sent you a video message", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void anAcceptedVideoMessageAndAScheduledCallAnnounceTheContactAndAnUnknownNumberNothing() throws Exception {
        String unknown = "+421900999999";
        // downloadUrl is URL-encoded; the unknown number and the rejected state both post nothing,
        // so only the third message produces a notification.
        receive("action", "videoMessageState", "phoneNumber", unknown, "state", "accepted", "downloadUrl", "videos%2Ff1");
        receive("action", "videoMessageState", "phoneNumber", ANNA, "state", "rejected", "downloadUrl", "videos%2Ff1");
        receive("action", "videoMessageState", "phoneNumber", ANNA, "state", "accepted", "downloadUrl", "videos%2Ff1");
        await(() -> notifications.size() == 1);
        Notification accepted = notifications.getAllNotifications().get(0);
        assertEquals("Anna accepted your video message", accepted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("default_channel", accepted.getChannelId());

        // The date is in seconds, one hour ahead; the alarm is expected at start * 1000 ms, so the
        // action converts seconds to milliseconds.
        long start = System.currentTimeMillis() / 1000 + 3600;
        receive("action", "newScheduledCall", "phoneNumber", unknown, "date", String.valueOf(start));
        receive("action", "newScheduledCall", "phoneNumber", ANNA, "date", String.valueOf(start));
        await(() -> !shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
        assertTrue(notifications.getAllNotifications().stream().anyMatch(n -> n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Anna scheduled")));
        assertEquals(start * 1000, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().get(0).getTriggerAtMs());
        // the call is stored for Anna alone, and the unknown number announced nothing
        try (Cursor links = db.query("SELECT contact_id FROM scheduled_call_contact", null)) {
            assertTrue(links.moveToFirst());
            assertEquals(db.getContactDao().findContact(ANNA).id, links.getInt(0));
            assertEquals(1, links.getCount());
        }
        // Two notifications: the accepted-message notice and the known contact's scheduled-call
        // notice.
        assertEquals(2, notifications.size());
    }

    @Test
    public void anAcceptedVideoMessageWithoutDownloadUrlStillAnnouncesTheContact() throws Exception {
        // The downloadUrl extra can be absent, and the accepted notice is still posted.
        receive("action", "videoMessageState", "phoneNumber", ANNA, "state", "accepted");
        await(() -> notifications.size() == 1);
        assertEquals("Anna accepted your video message", notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void newCallRingsAKnownCallerWithTheIncomingCallScreenAndDeclinesAnUnknownOne() throws Exception {
        // An unknown caller is not rung: the room's state in the Realtime Database becomes
        // "declined" and nothing is posted.
        receive("action", "newCall", "phoneNumber", "+421900999999", "roomName", "roomX");
        await(() -> "declined".equals(FirebaseDatabase.getInstance().getReference("rooms/roomX/state").get().getResult().getValue()));
        assertEquals(0, notifications.size());

        // granted at install to a calling app, as on a device
        shadowOf(app).grantPermissions("android.permission.USE_FULL_SCREEN_INTENT");
        receive("action", "newCall", "phoneNumber", ANNA, "roomName", "room7");
        // 1001 is the id of the ringing notification; cancelCall and the decline button remove it
        // under the same id.
        await(() -> notifications.getNotification(1001) != null);
        // For a known caller the room is set to ringing with a numeric timestamp.
        assertEquals("ringing", FirebaseDatabase.getInstance().getReference("rooms/room7/state").get().getResult().getValue());
        assertTrue(FirebaseDatabase.getInstance().getReference("rooms/room7/timestamp").get().getResult().getValue() instanceof Long);
        Notification call = notifications.getNotification(1001);
        assertEquals("Anna is calling you", call.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent fullScreen = shadowOf(call.fullScreenIntent).getSavedIntent();
        assertEquals(IncomingCallActivity.class.getName(), fullScreen.getComponent().getClassName());
        assertEquals("room7", fullScreen.getStringExtra("room_name"));
        // The incoming call screen, built from the full-screen intent, must end up with the known
        // contact's row id in its contact_id extra.
        IncomingCallActivity screen = Robolectric.buildActivity(IncomingCallActivity.class, fullScreen).setup().get();
        assertEquals(db.getContactDao().findContact(ANNA).id, screen.getIntent().getIntExtra("contact_id", -1));
    }

    @Test
    @Config(qualifiers = "de")
    public void newUserRegisteredMarksTheContactRegisteredWithItsKeyAndRewardsTheInvite() throws Exception {
        // The config qualifier sets the device locale to German, so the final assertion can tell
        // whether the action switched the language.
        receive("action", "newUserRegistered", "phoneNumber", ANNA, "publicKey", "KEY1");
        await(() -> db.getContactDao().findContact(ANNA).isRegistered);

        CallInfo anna = db.getContactDao().findContact(ANNA);
        assertEquals("KEY1", anna.publicKey);
        assertEquals(0L, anna.inviteTime);
        // invited less than three days ago: seven premium days and their notice
        assertTrue(PreferencesHolder.getInstance().preferences.getLong("premium_until", 0L) > System.currentTimeMillis() + 6 * 86400000L);
        assertTrue(notifications.getNotification(1011) != null);
        // no app language chosen: the device's stays
        assertEquals("de", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void cancelCallEndsTheRingingWritesTheMissedCallAndNewTokenIsStored() throws Exception {
        // A ringing notification is posted under 1001 first, so that cancelCall's removal of it
        // can be seen.
        app.getSystemService(NotificationManager.class).notify(1001, new Notification.Builder(app, "new_video_call_channel_3").build());
        receive("action", "cancelCall");
        assertEquals(0, notifications.size());
        assertEquals("video_call_decline", shadowOf(app).getBroadcastIntents().get(0).getAction());

        // With a number, cancelCall records a missed incoming call of zero duration and sets the
        // contact's last call date to that call's timestamp.
        receive("action", "cancelCall", "phoneNumber", ANNA);
        await(() -> notifications.size() == 1);
        CallEvent missed = db.getCallHistoryDao().getHistory(ANNA).get(0);
        assertTrue(missed.isIncoming);
        assertEquals(0, missed.duration);
        assertEquals(missed.timestamp, db.getContactDao().findContact(ANNA).lastCallDate);
        assertEquals("Missed video call from Anna", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        assertNull(notifications.getNotification(1001));

        // onNewToken keeps the token in preferences under push_token.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        assertEquals("token-1", PreferencesHolder.getInstance().getString("push_token"));
        // before any sign-in there is no user node to hold the token
        assertNull(FirebaseDatabase.getInstance().getReference("users/null/pushToken").get().getResult().getValue());
    }
}
