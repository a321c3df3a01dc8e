package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import sk.talberel.videocall.activities.PinActivity;
import sk.talberel.videocall.activities.PinAttemptsActivity;

/**
 * The app-lock screen's handlers by action: 0 the PIN switch (on asks for a new PIN, off for the
 * current one), 1 the PIN-attempts switch, 2 opens the recorded attempts, 3 a new PIN was set, 4 the
 * current PIN was confirmed and is cleared.
 */
public final class SettingsAction implements Preference.OnPreferenceChangeListener,
        Preference.OnPreferenceClickListener, ActivityResultCallback<ActivityResult> {
    public final AppLockSettingsFragment fragment;
    public final int action;

    public SettingsAction(AppLockSettingsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (action == 1) {
            fragment.pinStore.editor.putBoolean("enable_pin_attempts", (Boolean) newValue).commit();
            return true;
        }
        // The switch changes only once PinActivity reports the PIN set or confirmed.
        Intent intent = new Intent(fragment.requireContext(), PinActivity.class);
        if ((Boolean) newValue) {
            fragment.pinLauncher.launch(intent.putExtra("current_state", PinActivity.STATE_SET));
        } else {
            fragment.confirmLauncher.launch(intent.putExtra("current_state", PinActivity.STATE_CONFIRM));
        }
        return false;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.startActivity(new Intent(fragment.requireContext(), PinAttemptsActivity.class));
        return true;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        if (action == 4) {
            fragment.pinStore.editor.putString("password", "").commit();
        }
        fragment.setPinPreference.setChecked(action == 3);
    }
}
