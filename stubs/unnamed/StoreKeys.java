// Stands for a minified preference-DataStore key holder of an outside SDK (its library isn't served here):
// the one long value its edit stores.
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class StoreKeys {
    public static final Preferences.Key<Long> valueKey = PreferencesKeys.longKey("value");
}
