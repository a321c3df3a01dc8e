/*
 * Shows the app-lock settings screen and routes each entry to a SettingsAction picked by a small
 * integer code. The constructor registers two activity-result launchers with codes 3 and 4.
 * onCreatePreferences inflates the XML, takes the PreferencesHolder singleton, and gives the
 * set_pin and enable_pin_attempts switches change listeners with codes 0 and 1. It gives
 * show_pin_attempts a click listener with code 2 only when the pin-attempts directory holds files,
 * otherwise hiding it. The three icons are then tinted with the default text color.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

import java.io.File;

import sk.talberel.videocall.models.PinAttempt;

public class AppLockSettingsFragment extends PreferenceFragmentCompat {

    public PreferencesHolder pinStore;
    public SwitchPreference setPinPreference;
    public SwitchPreference enablePinAttemptsPreference;

    public final ActivityResultLauncher pinLauncher;
    public final ActivityResultLauncher confirmLauncher;

    /**
     * registerForActivityResult must be called before the fragment is created, so both launchers
     * are set up in the constructor and kept as final fields.
     */
    public AppLockSettingsFragment() {
        pinLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new SettingsAction(this, 3));
        confirmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new SettingsAction(this, 4));
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // getPreferenceManager() is null until super.onCreate has run. That case ends in
        // Preconditions.fail below.
        PreferenceManager manager = getPreferenceManager();
        PreferenceGroup prefRoot;
        if (manager != null) {
            // Inflates the screen and swaps it in as the root (applying the inflated defaults once).
            setPreferencesFromResource(com.recommended.videocall.R.xml.settings_app_lock, rootKey);
            this.pinStore = PreferencesHolder.getInstance();

            PreferenceManager manager3 = getPreferenceManager();
            // Each lookup re-reads the preference manager and its screen; the result is null when
            // either one is missing.
            this.setPinPreference = (manager3 != null && (prefRoot = manager3.getPreferenceScreen()) != null)
                    ? (SwitchPreference) prefRoot.findPreference("set_pin") : null;
            this.setPinPreference.setOnPreferenceChangeListener(new SettingsAction(this, 0));

            manager = getPreferenceManager();
            this.enablePinAttemptsPreference = (manager != null && (prefRoot = manager.getPreferenceScreen()) != null)
                    ? (SwitchPreference) prefRoot.findPreference("enable_pin_attempts") : null;
            this.enablePinAttemptsPreference.setOnPreferenceChangeListener(new SettingsAction(this, 1));

            manager = getPreferenceManager();
            Preference showPinAttemptsPreference = (manager != null && (prefRoot = manager.getPreferenceScreen()) != null)
                    ? prefRoot.findPreference("show_pin_attempts") : null;

            File pinAttemptsDir = new File(PinAttempt.getDirPath(requireActivity()));
            // listFiles returns null when the path is not a readable directory. That case and an
            // empty listing both hide the entry, so no click listener is attached.
            if (pinAttemptsDir.listFiles() == null || pinAttemptsDir.listFiles().length == 0) {
                // Hiding posts one refresh of the list.
                if (showPinAttemptsPreference.isVisible()) {
                    showPinAttemptsPreference.setVisible(false);
                }
            } else {
                showPinAttemptsPreference.setOnPreferenceClickListener(new SettingsAction(this, 2));
            }
            // One color is looked up once and applied to the icons of both switches and the
            // attempts entry.
            int color = requireActivity().getResources().getColor(com.recommended.videocall.R.color.text_default);
            this.setPinPreference.getIcon().setTint(color);
            this.enablePinAttemptsPreference.getIcon().setTint(color);
            showPinAttemptsPreference.getIcon().setTint(color);
        } else {
            Preconditions.fail("This should be called after super.onCreate.");
        }
    }
}
