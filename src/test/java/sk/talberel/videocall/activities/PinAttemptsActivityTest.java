/*
 * Checks the screen that lists recorded PIN attempts. Two attempts are seeded, each with an empty
 * picture file and a different modification time, and the screen is built. Its RecyclerView is
 * measured and laid out by hand so that rows exist to tap. A tap must open the detail screen, a
 * long press plus the first menu item must delete the selected attempt and its file, and back must
 * leave selection mode before it leaves the screen. The test reads the activity's menu and adapter
 * fields directly.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import sk.talberel.videocall.models.PinAttempt;

@RunWith(RobolectricTestRunner.class)
public class PinAttemptsActivityTest {
    @Test
    public void attemptsOpenTheirDetailAndSelectedOnesAreDeleted() throws Exception {
        File dir = new File(PinAttempt.getDirPath(RuntimeEnvironment.getApplication()));
        dir.mkdirs();
        File older = new File(dir, "a.jpg");
        File newer = new File(dir, "b.jpg");
        older.createNewFile();
        newer.createNewFile();
        // Times of 1000 and 2000 ms make "b.jpg" the newer file; the first row is expected to show
        // its value "2".
        older.setLastModified(1000L);
        newer.setLastModified(2000L);
        // insertToPreference stores each attempt, with its file and value, where getAll later
        // finds it.
        new PinAttempt(older, "1").insertToPreference();
        new PinAttempt(newer, "2").insertToPreference();

        PinAttemptsActivity activity = Robolectric.setupActivity(PinAttemptsActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measuring and laying out with a 1000 by 1000 frame makes the list bind its rows, so
        // getChildAt(0) below returns a view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // newest first; a tap opens that attempt
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.pin_attempt_value)).getText().toString());
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinAttemptsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries id 0 for the top row, and the detail screen built from it
        // shows "2", so id 0 leads to the newer attempt.
        assertEquals(0, detail.getIntExtra("id", -1));
        PinAttemptsDetailActivity shown = Robolectric.buildActivity(PinAttemptsDetailActivity.class, detail).setup().get();
        assertEquals("2", ((TextView) shown.findViewById(R.id.pin_attempt_value)).getText().toString());

        // a long press selects; the delete item removes the selected attempt and its picture
        list.getChildAt(0).performLongClick();
        assertTrue(activity.menu.getItem(0).isVisible());
        // The menu item at index 0 is the delete item that the long press made visible.
        shadowOf(activity).clickMenuItem(0);
        // Idling lets the deletion finish before the stored attempts and the file are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, PinAttempt.getAll().size());
        assertEquals("1", PinAttempt.getAll().get(0).getValue());
        // Deleting attempt "2" also removes "b.jpg" from disk.
        assertFalse(newer.exists());
        assertFalse(activity.adapter.selectionMode);

        // back leaves selection mode first, then the screen
        list.getChildAt(0).performLongClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.adapter.selectionMode);
        assertTrue(activity.adapter.selectedItems.isEmpty());
        assertFalse(activity.menu.getItem(0).isVisible());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
