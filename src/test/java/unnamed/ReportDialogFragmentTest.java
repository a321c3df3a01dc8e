/*
 * Shows the report dialog over a plain fragment activity, with a local backend server and a fresh
 * Room database, then picks a reason, presses send and checks the report the backend received, the
 * toast and that the dialog has closed. The contact to report is put into the activity's
 * ReportViewModel before the dialog is shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.google.gson.JsonObject;
import com.recommended.videocall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import sk.talberel.videocall.db.VideoCallDatabase;

@RunWith(RobolectricTestRunner.class)
public class ReportDialogFragmentTest {
    private BackendServer backend;
    private FragmentActivity host;
    private ReportDialogFragment dialog;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        MessengerApiClient.service = null;
        // allowMainThreadQueries lets Room run queries on the test's main thread instead of
        // throwing.
        VideoCallDatabase.INSTANCE = Room.databaseBuilder(RuntimeEnvironment.getApplication(), VideoCallDatabase.class, "videocall_database").allowMainThreadQueries().build();
        host = Robolectric.setupActivity(FragmentActivity.class);
        new ViewModelProvider(host).get(ReportViewModel.class).contact = new CallInfo(0, 7, "Boris", "+421900333444", true, 0L, true, false, 0L, "", "uid-boris", 0L);
        dialog = new ReportDialogFragment();
        dialog.show(host.getSupportFragmentManager(), null);
        // Idles the main looper so the fragment transaction runs and the dialog's view exists
        // before the tests look it up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        backend.stop();
        VideoCallDatabase.INSTANCE.close();
        VideoCallDatabase.INSTANCE = null;
    }

    private void sendAndWait() throws InterruptedException {
        dialog.requireView().findViewById(R.id.button_send).performClick();
        // Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each
        // time so the backend call's result can reach the UI; the loop stops early once the dialog
        // is removed.
        for (int i = 0; i < 100 && dialog.isAdded(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void chosenReasonIsSavedByTheBackend() throws Exception {
        View send = dialog.requireView().findViewById(R.id.button_send);
        // Send stays disabled until a reason is chosen.
        assertFalse(send.isEnabled());
        dialog.requireView().findViewById(R.id.reason_1).performClick();
        assertTrue(send.isEnabled());

        sendAndWait();

        assertEquals(1, backend.reports().size());
        JsonObject report = backend.reports().get(0);
        assertEquals("uid-boris", report.get("reported_uid").getAsString());
        assertEquals("Spam", report.get("reason").getAsString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void otherReasonNeedsDetailsAndSendsThem() throws Exception {
        View send = dialog.requireView().findViewById(R.id.button_send);
        dialog.requireView().findViewById(R.id.reason_6).performClick();
        assertFalse(send.isEnabled());
        dialog.binding.textInput.setText("asks for money");
        assertTrue(send.isEnabled());

        sendAndWait();

        // The reason sent joins the chosen label and the typed details with " - ".
        assertEquals("Other - asks for money", backend.reports().get(0).get("reason").getAsString());
    }
}
