package unnamed;

import android.view.View;

/**
 * View binding of fragment_settings, filled in by SettingsFragment.
 */
public final class SettingsBinding {
    public View buttonAppLock;
    public View buttonDarkMode;
    public View buttonInviteFriends;
    public View buttonLanguage;
    public View buttonPremium;
    public View buttonRateUs;
    public View buttonSettings;
    public View switchDarkMode;
}
