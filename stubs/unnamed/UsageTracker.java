// Stands for a minified preference-DataStore usage tracker of an outside SDK (its library isn't served
// here): each tracked key holds the set of days it was used; countKey holds how many keys were used today.
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UsageTracker {
    public static final Preferences.Key<Long> countKey = PreferencesKeys.longKey("count");

    /** The day of the time, as yyyy-MM-dd in the device's zone. */
    public static String dayOf(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
