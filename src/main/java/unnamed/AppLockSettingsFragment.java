package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import java.io.File;

import sk.talberel.videocall.models.PinAttempt;

public class AppLockSettingsFragment extends PreferenceFragmentBase {

    public PreferencesHolder pinStore;
    public SwitchPreference setPinPreference;
    public SwitchPreference enablePinAttemptsPreference;

    public final ResultLauncher pinLauncher;
    public final ResultLauncher confirmLauncher;

    public AppLockSettingsFragment() {
        pinLauncher = (ResultLauncher) registerForResult(new SettingsAction(this, 3),
                new ResultContract(2));
        confirmLauncher = (ResultLauncher) registerForResult(new SettingsAction(this, 4),
                new ResultContract(3));
    }

    @Override
    public final void inflatePreferences() {
        // preferenceManager is null until super.onCreate has run. That case ends in
        // Preconditions.fail below.
        PreferenceStore manager = preferenceManager;
        PreferenceScreen inflatedRoot;
        if (manager != null) {
            Context context = requireContext();
            PreferenceScreen screen = preferenceManager.rootScreen;
            // noCommit stays set while inflating, so preference writes collect in the shared
            // editor. A single apply() flushes them, then the flag is cleared.
            manager.noCommit = true;
            PreferenceXmlInflater inflater = new PreferenceXmlInflater(context, manager);
            XmlResourceParser parser = context.getResources().getXml(com.recommended.videocall.R.xml.settings_app_lock);
            Preference rootPreferences;
            // The XML parser is closed even if inflation throws.
            try {
                rootPreferences = inflater.inflate(parser, screen);
            } finally {
                parser.close();
            }
            inflatedRoot = (PreferenceScreen) rootPreferences;
            inflatedRoot.p(manager);
            SharedPreferences.Editor editor = manager.editor;
            if (editor != null) {
                editor.apply();
            }
            manager.noCommit = false;

            PreferenceStore manager2 = preferenceManager;
            PreferenceGroup prefRoot = manager2.rootScreen;
            // The root is swapped only when it differs, and an existing old root has z() called on
            // it first.
            if (inflatedRoot != prefRoot) {
                if (prefRoot != null) {
                    prefRoot.z();
                }

                manager2.rootScreen = inflatedRoot;
                havePreferences = true;
                // Before initDone, only havePreferences records the change.
                if (initDone) {
                    Handler handler = bindHandler;
                    // A pending message 1 is not duplicated, so repeated calls queue at most one.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
            this.pinStore = PreferencesHolder.getInstance();

            PreferenceStore manager3 = preferenceManager;
            this.setPinPreference = (manager3 != null && (prefRoot = manager3.rootScreen) != null)
                    ? (SwitchPreference) prefRoot.M("set_pin") : null;
            this.setPinPreference.e = new SettingsAction(this, 0);

            manager = preferenceManager;
            this.enablePinAttemptsPreference = (manager != null && (prefRoot = manager.rootScreen) != null)
                    ? (SwitchPreference) prefRoot.M("enable_pin_attempts") : null;
            this.enablePinAttemptsPreference.e = new SettingsAction(this, 1);

            manager = preferenceManager;
            Preference showPinAttemptsPreference = (manager != null && (prefRoot = manager.rootScreen) != null)
                    ? prefRoot.M("show_pin_attempts") : null;

            File pinAttemptsDir = new File(PinAttempt.getDirPath(requireActivity()));
            // listFiles returns null when the directory is missing or cannot be listed. That case
            // is handled like an empty directory.
            if (pinAttemptsDir.listFiles() == null || pinAttemptsDir.listFiles().length == 0) {
                if (showPinAttemptsPreference.w) {
                    showPinAttemptsPreference.w = false;
                    PreferenceListAdapter presenter = showPinAttemptsPreference.G;
                    if (presenter != null) {
                        Handler h2 = presenter.handler;
                        SyncTask runnable = presenter.syncRunnable;
                        // Removing before posting leaves at most one queued syncRunnable.
                        h2.removeCallbacks(runnable);
                        h2.post(runnable);
                    }
                }
            } else {
                // SettingsAction(this, 2) is attached only when attempt files exist.
                showPinAttemptsPreference.f = new SettingsAction(this, 2);
            }
            // All three preferences take the same text_default colour as their tint.
            int color = requireActivity().getResources().getColor(com.recommended.videocall.R.color.text_default);
            this.setPinPreference.e().setTint(color);
            this.enablePinAttemptsPreference.e().setTint(color);
            showPinAttemptsPreference.e().setTint(color);
        } else {
            Preconditions.fail("This should be called after super.onCreate.");
        }
    }
}
