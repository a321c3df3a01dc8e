/*
 * Robolectric tests for video message recording and delivery. The first test clicks the recorder's
 * button twice and checks three things: the file lands under files/messages, a second start is
 * refused while one is running, and send returns the file's URI as the activity result. The second
 * test runs the full path. It starts its own backend, opens the recorder from a contact's detail
 * screen, returns a written file as the recorder's result, and waits for the backend to record one
 * push. It then feeds that push's data to the messaging service and checks the notification and
 * the stored message. Backend, database and the shared file tree are reset in finally.
 */
package sk.talberel.videocall.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import backend.BackendServer;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import sk.talberel.videocall.db.VideoCallDatabase;
import sk.talberel.videocall.services.MyFirebaseMessagingService;
import unnamed.CallInfo;
import unnamed.ChatDetailItem;
import unnamed.ContactDao;
import unnamed.PreferencesHolder;

import unnamed.Recording;

@RunWith(RobolectricTestRunner.class)
public class VideoMessageActivityTest {

    /**
     * Up to 300 rounds of looper idle and a 10 ms sleep, about three seconds; unlike the call
     * tests' helper there is no final idle before the assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void recordsIntoAppStorageOneRecordingAtATime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        VideoMessageActivity activity = Robolectric.buildActivity(VideoMessageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.videoCapture);

        activity.getBinding().recordBtn.performClick();
        // The file set by the click is kept in a local because the lambda below needs an
        // effectively final value.
        File file = activity.outputFile;
        await(() -> file.length() > 0 && activity.getBinding().recordBtn.getText().toString().equals("Stop"));
        assertEquals(new File(app.getFilesDir(), "messages"), file.getParentFile());
        Recording recording = activity.activeRecording;
        // A second start while one recording is active must throw IllegalStateException with this
        // message prefix and leave the same Recording object in place, checked by identity.
        try {
            activity.startRecording();
            fail("a second recording started");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("A recording is already in progress"));
        }
        assertTrue(recording == activity.activeRecording);

        activity.getBinding().recordBtn.performClick();
        // Stopping finishes asynchronously; activeRecording is cleared only once the recording is
        // finalized.
        await(() -> activity.activeRecording == null);
        assertTrue(file.isFile());
        assertEquals("Record", activity.getBinding().recordBtn.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().sendBtn.getVisibility());
        // Before send is pressed the activity has set no result.
        assertNull(shadowOf(activity).getResultIntent());

        // send: with no exit ad loaded, FullScreenCallback case 4 hands the file back at once
        activity.getBinding().sendBtn.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Uri.fromFile(activity.outputFile), shadowOf(activity).getResultIntent().getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecordingReturnedToTheContactScreenReachesTheContact() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ContactListActivityTest().freshViewModelFactory();
        // A fresh backend for this test, stopped in finally.
        BackendServer backend = BackendServer.start(0);
        try {
            // Anna uses the app: her account has a device and her contact row her key
            String uid = backend.register("+421900000010", "");
            // The PUT stores a push token on the registered user, so the backend has a device to
            // deliver to.
            HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.url() + "users/" + uid)).PUT(HttpRequest.BodyPublishers.ofString("{\"pushToken\":\"t1\"}")).build(), HttpResponse.BodyHandlers.discarding());
            // Our own number equals the second contact's number, so on the receiving side the
            // message is attributed to that contact, as the notification text checks.
            PreferencesHolder.getInstance().putString("my_phone_number", "+421900000001");
            PreferencesHolder.getInstance().editor.putLong("last_rewarded_video_time", 1L).commit();
            // The recipient's contact row carries a fresh RSA public key, Base64-encoded, together
            // with the uid the backend returned.
            String key = Base64.encodeToString(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded(), Base64.DEFAULT);
            ContactDao contacts = VideoCallDatabase.getDatabase(app).getContactDao();
            int anna = ContactListActivityTest.off(() -> (int) contacts.insert(new CallInfo(0, 1, "Anna", "+421900000010", true, 0L, true, false, 0L, key, uid, 0L)));
            int ben = ContactListActivityTest.insert("Ben", "+421900000001", true, true, false, 0L);

            ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, new Intent(app, ContactDetailActivity.class).putExtra("id", anna)).setup().get();
            ContactListActivityTest.waitFor(() -> detail.contact != null);
            detail.getBinding().messageButton.performClick();
            Intent recorder = shadowOf(detail).getNextStartedActivityForResult().intent;
            assertEquals(VideoMessageActivity.class.getName(), recorder.getComponent().getClassName());
            File recording = new File(app.getFilesDir(), "video_1.mp4");
            // The written file is handed back with RESULT_OK as if the recorder had produced it.
            Files.write(recording.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            shadowOf(detail).receiveResult(recorder, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recording)));
            // Exactly one push is expected once the upload finishes; its data carries the fileId.
            ContactListActivityTest.waitFor(() -> backend.pushes().size() == 1);
            JsonObject push = backend.pushes().get(0).getAsJsonObject("data");
            String fileId = push.get("fileId").getAsString();
            // The storage stub keeps each uploaded file under the temp directory, named after its
            // fileId.
            assertTrue(new File(System.getProperty("java.io.tmpdir"), "firebase-storage-stub/files/" + fileId + ".txt").isFile());

            // Anna's device is handed the push
            Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
            // Each data entry becomes a string extra on a c2dm RECEIVE intent, the form
            // handleIntent takes for an incoming FCM message.
            push.entrySet().forEach(e -> message.putExtra(e.getKey(), e.getValue().getAsString()));
            Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(message);
            ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
            ContactListActivityTest.waitFor(() -> notifications.size() == 1);
            assertEquals("Ben sent you a video message", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
            // The received message is stored in the chat of the contact whose number matches the
            // sender's, and keeps the remote fileId and the file name.
            ChatDetailItem received = ContactListActivityTest.off(() -> VideoCallDatabase.getDatabase(app).getMessageDao().getMessages(VideoCallDatabase.getDatabase(app).getChatDao().getChatId(ben)).get(0));
            assertEquals(fileId, received.firebaseFileId);
            assertEquals("video_1.mp4", received.fileName);
        } finally {
            backend.stop();
            // Closes this test's database and clears its singleton so the next test opens a new
            // one.
            new ContactListActivityTest().closeDatabase();
            // the database tree is the process's: the next test finds no file record of this one
            FirebaseDatabase.getInstance().getReference("files").setValue(null);
        }
    }
}
