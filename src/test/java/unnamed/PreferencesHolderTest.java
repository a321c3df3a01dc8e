/*
 * Checks premium state kept in shared preferences: from cleared preferences, premium days add
 * together and switch on the flags that go with premium, and a ban time in the future blocks
 * scheduled call creation.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesHolderTest {
    @Test
    public void premiumDaysAddUpAndUnlockCalling() {
        PreferencesHolder prefs = PreferencesHolder.getInstance();
        prefs.editor.clear().commit();
        assertFalse(PreferencesHolder.isPremium());
        assertFalse(PreferencesHolder.isUnlockEnabled());
        assertTrue(PreferencesHolder.isVerificationPending());

        long start = System.currentTimeMillis();
        PreferencesHolder.activatePremiumForDays(3L);
        PreferencesHolder.addPendingCount(7L);
        long until = prefs.preferences.getLong("premium_until", 0L);
        // Three days plus seven pending days make ten; ten times 86,400,000 ms per day gives both
        // bounds, taken from the clock before and after the calls.
        assertTrue(until >= start + 10 * 86400000L && until <= System.currentTimeMillis() + 10 * 86400000L);
        assertTrue(PreferencesHolder.isPremium());
        assertTrue(PreferencesHolder.isGuideCompleted());
        assertFalse(PreferencesHolder.shouldShowVerificationDialog());

        prefs.editor.putLong("banned_until", System.currentTimeMillis() + 60000L).commit();
        assertTrue(PreferencesHolder.isScheduledCallCreationBlocked());
    }
}
