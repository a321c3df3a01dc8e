/*
 * Runs the PIN screen under Robolectric, with the expected PIN committed to the shared preferences
 * before the activity is built. The first test checks that a wrong entry keeps the screen open,
 * shows the error text and empties the field. It then checks that the right entry finishes with
 * RESULT_OK and starts MainActivity. The second test builds the screen twice, with attempt
 * recording off and then on, entering two wrong PINs each time, and requires stored attempts with
 * pictures only from the recording run.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.recommended.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import sk.talberel.videocall.models.PinAttempt;
import sk.talberel.videocall.ui.activities.MainActivity;

import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {
    @Test
    public void wrongPinStaysRightPinOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the password is stored before setup() below runs the
        // activity's creation.
        PreferencesHolder.getInstance().editor.putString("password", "1234").commit();
        Intent intent = new Intent(app, PinActivity.class).putExtra("current_state", 2);
        PinActivity activity = Robolectric.buildActivity(PinActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.pin_input);

        input.setText("4321");
        activity.findViewById(R.id.pin_confirm_button).performClick();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pin_error_text).getVisibility());
        assertEquals("", input.getText().toString());
        // Nothing was started, so the queue is empty and the next read after the correct PIN sees
        // only the MainActivity intent.
        assertNull(shadowOf(app).getNextStartedActivity());

        input.setText("1234");
        activity.findViewById(R.id.pin_confirm_button).performClick();
        // The same activity instance that refused "4321" accepts "1234", so one wrong entry does
        // not lock the screen.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPinsAreKeptWithAPictureOnlyWhileRecordingIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesHolder.getInstance().editor.putString("password", "2580").commit();
        // Both runs share the same preferences and attempt storage, so the order matters: the
        // false run expects 0 attempts and no directory, then the true run expects exactly 2.
        // Running true first would leave two attempts behind and break the false run's count.
        for (boolean recording : new boolean[] {false, true}) {
            PreferencesHolder.getInstance().editor.putBoolean("enable_pin_attempts", recording).commit();
            PinActivity activity = Robolectric.buildActivity(PinActivity.class).setup().get();
            // Idling runs work that setup() posted to the main looper before any PIN is typed.
            shadowOf(Looper.getMainLooper()).idle();
            // Neither PIN matches "2580", so each click is a wrong attempt.
            for (String pin : new String[] {"1111", "1234"}) {
                ((EditText) activity.findViewById(R.id.pin_input)).setText(pin);
                activity.findViewById(R.id.pin_confirm_button).performClick();
            }
            // Idling again lets posted saving work finish before the attempts are counted and the
            // directory is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(recording ? 2 : 0, PinAttempt.getAll().size());
            assertEquals(recording, new File(PinAttempt.getDirPath(app)).exists());
        }
        Set<String> values = new HashSet<>();
        for (PinAttempt attempt : PinAttempt.getAll()) {
            values.add(attempt.getValue());
            // Each attempt's picture must sit directly in the directory that getDirPath names.
            assertEquals(new File(PinAttempt.getDirPath(app)), attempt.getFile().getParentFile());
            // Each picture decodes to a bitmap 64 pixels wide.
            assertEquals(64, BitmapFactory.decodeFile(attempt.getFile().getPath()).getWidth());
        }
        // A set is compared, so the order getAll returns does not matter.
        assertEquals(Set.of("1111", "1234"), values);
    }
}
