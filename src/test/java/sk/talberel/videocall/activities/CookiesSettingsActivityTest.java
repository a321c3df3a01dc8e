/*
 * Checks the coupling of the two cookie switches in CookiesSettingsActivity: enabling marketing
 * also enables analytical, and disabling analytical also disables marketing. Each change must show
 * on the switches and also be written to PreferencesHolder.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class CookiesSettingsActivityTest {
    @Test
    public void marketingOnForcesAnalyticalOnAndAnalyticalOffForcesMarketingOff() {
        CookiesSettingsActivity activity = Robolectric.setupActivity(CookiesSettingsActivity.class);
        PreferencesHolder preferences = PreferencesHolder.getInstance();

        // Each performClick toggles its switch, so the second click relies on the state left by
        // the first.
        activity.binding.marketingSwitch.performClick();
        assertTrue(activity.binding.analyticalSwitch.isChecked());
        assertTrue(preferences.getBoolean("marketing_cookies_enabled"));
        assertTrue(preferences.getBoolean("analytical_cookies_enabled"));

        activity.binding.analyticalSwitch.performClick();
        assertFalse(activity.binding.marketingSwitch.isChecked());
        assertFalse(preferences.getBoolean("marketing_cookies_enabled"));
        assertFalse(preferences.getBoolean("analytical_cookies_enabled"));
    }
}
