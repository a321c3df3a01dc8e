/*
 * Reads both consent flags from PreferencesHolder into fields, sets the two switches to match and
 * attaches a CookieSettingsListener to each. The listeners are told apart by index: 0 for
 * analytical and 1 for marketing.
 */
package sk.talberel.videocall.activities;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.CookieSettingsListener;
import unnamed.CookiesBinding;
import unnamed.PreferencesHolder;

/**
 * Analytical and marketing cookie consent, each a switch kept in the preferences; CookieSettingsListener
 * keeps the two in line.
 */
public final class CookiesSettingsActivity extends BaseActivity {
    public boolean analyticalEnabled;
    public boolean marketingEnabled;
    public CookiesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CookiesBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        PreferencesHolder preferences = PreferencesHolder.getInstance();
        // The flags are read only here, so the fields hold the values as of creation. The
        // listeners receive this activity along with the preferences and binding.
        analyticalEnabled = preferences.getBoolean("analytical_cookies_enabled");
        marketingEnabled = preferences.getBoolean("marketing_cookies_enabled");
        binding.analyticalSwitch.setChecked(analyticalEnabled);
        binding.marketingSwitch.setChecked(marketingEnabled);
        binding.analyticalSwitch.setOnClickListener(new CookieSettingsListener(this, preferences, binding, 0));
        binding.marketingSwitch.setOnClickListener(new CookieSettingsListener(this, preferences, binding, 1));
    }
}
