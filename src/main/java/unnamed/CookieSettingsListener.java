/*
 * Handles clicks on the two cookie-consent switches: kind 0 toggles the analytical flag and any
 * other kind toggles the marketing flag. Each branch flips the activity's in-memory flag and
 * commits it synchronously to SharedPreferences under its key. It then reads the switch widget's
 * checked state to keep the two consents linked and to update Firebase Analytics. Marketing on
 * implies analytical on, and analytical off forces marketing off.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import sk.talberel.videocall.activities.CookiesSettingsActivity;

public final class CookieSettingsListener implements View.OnClickListener {
    public final int kind;
    public final CookiesSettingsActivity activity;
    public final PreferencesHolder preferences;
    public final CookiesBinding switches;

    public CookieSettingsListener(CookiesSettingsActivity cookiesSettingsActivity, PreferencesHolder preferences, CookiesBinding binding, int n) {
        this.kind = n;
        this.activity = cookiesSettingsActivity;
        this.preferences = preferences;
        this.switches = binding;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        CookiesBinding binding = this.switches;
        PreferencesHolder holder = this.preferences;
        CookiesSettingsActivity activity = this.activity;
        switch (n) {
            default: {
                // The in-memory flag is toggled rather than read from the switch; the switch's own
                // checked state is what chooses the branch below.
                activity.marketingEnabled ^= true;
                SharedPreferences.Editor editor = holder.editor;
                editor.putBoolean("marketing_cookies_enabled", activity.marketingEnabled);
                editor.commit();
                // Turning marketing on also enables personalised ads and analytics collection,
                // checks the analytical switch and persists analytical as true. Turning it off
                // only clears the ads property and leaves analytical as it was.
                if (((SwitchCompat)binding.marketingSwitch).isChecked()) {
                    FirebaseAnalytics.getInstance(activity).setUserProperty("allow_personalized_ads", "true");
                    FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true);
                    ((SwitchCompat)binding.analyticalSwitch).setChecked(true);
                    activity.analyticalEnabled = true;
                    editor.putBoolean("analytical_cookies_enabled", true);
                    editor.commit();
                    return;
                }
                FirebaseAnalytics.getInstance(activity).setUserProperty("allow_personalized_ads", "false");
                return;
            }
            case 0: {
                activity.analyticalEnabled ^= true;
                SharedPreferences.Editor editor = holder.editor;
                editor.putBoolean("analytical_cookies_enabled", activity.analyticalEnabled);
                editor.commit();
                // Turning analytical off clears marketing too. In both branches, collection then follows
                // the new analytical value.
                if (!((SwitchCompat)binding.analyticalSwitch).isChecked()) {
                    ((SwitchCompat)binding.marketingSwitch).setChecked(false);
                    activity.marketingEnabled = false;
                    editor.putBoolean("marketing_cookies_enabled", false);
                    editor.commit();
                    FirebaseAnalytics.getInstance(activity).setUserProperty("allow_personalized_ads", "false");
                }
                FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(activity.analyticalEnabled);
                return;
            }
        }
    }
}
