/*
 * Tests the feedback dialog against a local BackendServer. setUp starts the server on a free port
 * and clears the static MessengerApiClient.service so a value left by an earlier test is not
 * reused; tearDown stops it. One test picks a sentiment, sends it and reads what the server
 * received. The other re-creates the host activity and checks that the restored dialog still
 * accepts a new choice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.recommended.videocall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogFragmentTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        MessengerApiClient.service = null;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void chosenSentimentIsSentToTheBackend() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        FeedbackDialogFragment dialog = new FeedbackDialogFragment();
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        View send = dialog.requireView().findViewById(R.id.button_send);
        // Send stays disabled until a sentiment is picked.
        assertFalse(send.isEnabled());

        dialog.requireView().findViewById(R.id.button_bad).performClick();
        // Two choices in a row: the later one is what gets sent.
        dialog.requireView().findViewById(R.id.button_great).performClick();
        send.performClick();
        // Polls up to 100 times 50 ms, about five seconds, running the main looper each time,
        // until the dialog dismisses itself after sending.
        for (int i = 0; i < 100 && dialog.isAdded(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The server received exactly one feedback entry, so the earlier choice was never sent on
        // its own.
        assertEquals(1, backend.feedback().size());
        assertEquals("Great", backend.feedback().get(0).get("sentiment").getAsString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aChosenSentimentCanStillBeChangedAfterTheDialogIsRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new FeedbackDialogFragment().show(host.get().getSupportFragmentManager(), "feedback");
        shadowOf(Looper.getMainLooper()).idle();
        ((FeedbackDialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("feedback"))
                .requireView().findViewById(R.id.button_bad).performClick();

        // Destroys and rebuilds the activity; the dialog is restored by its tag and looked up
        // again below, since the old reference belongs to the destroyed host.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FeedbackDialogFragment dialog = (FeedbackDialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("feedback");
        dialog.requireView().findViewById(R.id.button_great).performClick();
        // The view model holds the new choice, replacing the one made before re-creation.
        assertEquals(SentimentState.Great, dialog.getViewModel().sentiment);
    }
}
