package sk.talberel.videocall.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Recording;

@RunWith(RobolectricTestRunner.class)
public class VideoMessageActivityTest {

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
        File file = activity.outputFile;
        await(() -> file.length() > 0 && activity.getBinding().recordBtn.getText().toString().equals("Stop"));
        assertEquals(new File(app.getFilesDir(), "messages"), file.getParentFile());
        Recording recording = activity.activeRecording;
        try {
            activity.startRecording();
            fail("a second recording started");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("A recording is already in progress"));
        }
        assertTrue(recording == activity.activeRecording);

        activity.getBinding().recordBtn.performClick();
        await(() -> activity.activeRecording == null);
        assertTrue(file.isFile());
        assertEquals("Record", activity.getBinding().recordBtn.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().sendBtn.getVisibility());
        assertNull(shadowOf(activity).getResultIntent());

        // send: with no exit ad loaded, FullScreenCallback case 4 hands the file back at once
        activity.getBinding().sendBtn.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Uri.fromFile(activity.outputFile), shadowOf(activity).getResultIntent().getData());
        assertTrue(activity.isFinishing());
    }
}
