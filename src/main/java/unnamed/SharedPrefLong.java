/*
 * Caches one long preference. The first getValue reads it from the owner's preferences, falling
 * back to defaultValue, and later calls return the cached field. setValue writes through with
 * apply and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class SharedPrefLong {
   public final PrefsOwner prefsProvider;
   public final String key;
   public final long defaultValue;
   public long value;
   public boolean loaded;

   public SharedPrefLong(PrefsOwner prefsProvider, String key, long defaultValue) {
      super();
      Objects.requireNonNull(prefsProvider);
      this.prefsProvider = prefsProvider;
      Checks.checkString(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final long getValue() {
      boolean isLoaded = this.loaded;
      if (!isLoaded) {
         // loaded is set before the read, so a failing read still prevents later reloads.
         isLoaded = true;
         this.loaded = isLoaded;
         PrefsOwner owner = this.prefsProvider;
         String prefKey = this.key;
         long fallback = this.defaultValue;
         long stored = owner.getPreferences().getLong(prefKey, fallback);
         this.value = stored;
      }

      return this.value;
   }

   public final void setValue(long newValue) {
      PrefsOwner owner = this.prefsProvider;
      SharedPreferences prefs = owner.getPreferences();
      SharedPreferences.Editor editor = prefs.edit();
      String prefKey = this.key;
      editor.putLong(prefKey, newValue).apply();
      // loaded is left unchanged here. A getValue after a setValue may reread storage, and since
      // apply updates the in-memory preferences at once, that read returns the new value.
      this.value = newValue;
   }
}
