package unnamed;

import androidx.fragment.app.Fragment;

import sk.talberel.videocall.activities.SetupAppActivity;

/**
 * The first-run privacy step. Its accept button (ClickListener case 1) turns both cookie flags on
 * unless the user customized them, stores the acceptance and moves the host to the permissions step.
 */
public class PrivacyFragment extends Fragment {
    public boolean cookiesCustomized;
    public final PreferencesHolder preferences = PreferencesHolder.getInstance();
    public SetupAppActivity hostActivity;
}
