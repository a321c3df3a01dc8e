/*
 * Robolectric tests for the screen shown after a call. endScreenFor inserts one contact on a plain
 * thread and starts the screen with its id in "contact_id" and the interstitial flag set. It then
 * idles the main looper until the name text is filled, for up to 300 rounds of 10 ms. The tests
 * check that close finishes the screen and that back starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and the flag passed on.
 */
package sk.talberel.videocall.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.talberel.videocall.db.VideoCallDatabase;
import unnamed.CallInfo;

@RunWith(RobolectricTestRunner.class)
public class EndCallActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private EndCallActivity endScreenFor(String name) throws Exception {
        // A one-element array lets the lambda hand back the row id, since lambdas may only capture
        // effectively final locals. The join makes that write visible before it is read.
        long[] id = new long[1];
        Thread insert = new Thread(() -> id[0] = VideoCallDatabase.getDatabase(app).getContactDao()
                .insert(new CallInfo(0, 3, name, "+421900000300", true, 0L, true, false, 0L, "", "uid-x", 0L)));
        insert.start();
        insert.join();
        Intent intent = new Intent(app, EndCallActivity.class).putExtra("contact_id", (int) id[0]).putExtra("show_interstitial_ad", true);
        EndCallActivity activity = Robolectric.buildActivity(EndCallActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && activity.getBinding().contactNameText.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(name, activity.getBinding().contactNameText.getText().toString());
        return activity;
    }

    @Test
    public void closeButtonClosesTheEndScreen() throws Exception {
        EndCallActivity activity = endScreenFor("Alice");
        assertFalse(activity.isFinishing());
        activity.getBinding().closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReturnsToTheMainScreenWithTheAdFlag() throws Exception {
        EndCallActivity activity = endScreenFor("Bob");
        activity.getOnBackPressedDispatcher().onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masking tests only the CLEAR_TOP bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(next.getBooleanExtra("show_interstitial_ad", false));
    }
}
