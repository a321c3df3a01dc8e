/*
 * Follows the app lock settings through setting a PIN and clearing it. The helper answerPinScreen
 * takes the intent that the settings screen started for a result, builds a PinActivity from it,
 * types a PIN and feeds that screen's result code back to the settings screen. It must be called
 * only after something has asked for a PIN. Between setting and clearing, StartAppActivity is
 * launched with permissions and the privacy flag in place, to show that a stored PIN makes it
 * route to the unlock state.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.provider.FirebaseInitProvider;
import com.recommended.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import sk.talberel.videocall.ui.activities.StartAppActivity;
import unnamed.AppLockSettingsFragment;
import unnamed.PermissionList;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class SettingsAppLockActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Types the PIN into the PinActivity the settings screen asked for and hands its result back. */
    private void answerPinScreen(SettingsAppLockActivity settings, String pin, int expectedState) {
        // Reading the pending request consumes it, so each call handles the most recent request
        // that has not been answered yet.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(expectedState, request.intent.getIntExtra("current_state", -1));
        PinActivity pinActivity = Robolectric.buildActivity(PinActivity.class, request.intent).setup().get();
        ((EditText) pinActivity.findViewById(R.id.pin_input)).setText(pin);
        pinActivity.findViewById(R.id.pin_confirm_button).performClick();
        // The helper expects every PIN it is given to be accepted; a refused PIN would leave the
        // screen open and fail here.
        assertTrue(pinActivity.isFinishing());
        // The result is delivered with null data, so the settings screen gets only the result
        // code.
        shadowOf(settings).receiveResult(request.intent, shadowOf(pinActivity).getResultCode(), null);
    }

    @Test
    public void settingAPinMakesTheNextStartAskForItAndClearingItNeedsTheCurrentOne() {
        PreferencesHolder prefs = PreferencesHolder.getInstance();
        SettingsAppLockActivity settings = Robolectric.setupActivity(SettingsAppLockActivity.class);
        AppLockSettingsFragment fragment = (AppLockSettingsFragment) settings.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // no attempts recorded: their row is hidden
        assertFalse(fragment.findPreference("show_pin_attempts").isVisible());

        fragment.setPinPreference.performClick();
        // Setting a PIN must open the PIN screen in STATE_SET, and the typed value becomes the
        // stored password.
        answerPinScreen(settings, "2580", PinActivity.STATE_SET);
        assertTrue(fragment.setPinPreference.isChecked());
        assertEquals("2580", prefs.getString("password"));

        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.recommended.videocall.firebaseinitprovider");
        // Only the first three entries of REQUIRED_PERMISSIONS are granted here. With them and
        // privacy_accepted set, the test expects the start activity to go to the PIN screen.
        shadowOf(app).grantPermissions(PermissionList.REQUIRED_PERMISSIONS[0], PermissionList.REQUIRED_PERMISSIONS[1],
                PermissionList.REQUIRED_PERMISSIONS[2]);
        prefs.editor.putBoolean("privacy_accepted", true).commit();
        Robolectric.buildActivity(StartAppActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), next.getComponent().getClassName());
        // Because a password is now stored, the start screen must request the PIN in STATE_UNLOCK.
        assertEquals(PinActivity.STATE_UNLOCK, next.getIntExtra("current_state", -1));

        // clearing: a wrong PIN keeps it, the right one clears it
        fragment.setPinPreference.performClick();
        // Unlike answerPinScreen, this path does not check the state extra, because it drives the
        // screen twice.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        PinActivity confirm = Robolectric.buildActivity(PinActivity.class, request.intent).setup().get();
        ((EditText) confirm.findViewById(R.id.pin_input)).setText("1111");
        confirm.findViewById(R.id.pin_confirm_button).performClick();
        // The wrong PIN "1111" must leave the confirm screen open, so the stored PIN is not
        // cleared yet.
        assertFalse(confirm.isFinishing());
        ((EditText) confirm.findViewById(R.id.pin_input)).setText("2580");
        confirm.findViewById(R.id.pin_confirm_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // The result is fed back by hand with RESULT_OK, which the line above shows confirm
        // returned.
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertFalse(fragment.setPinPreference.isChecked());
        // After clearing, the stored password reads as an empty string.
        assertEquals("", prefs.getString("password"));
    }
}
