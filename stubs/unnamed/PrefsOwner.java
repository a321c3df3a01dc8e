// Stands for a library's owner of its SharedPreferences file (SharedPrefLong reads and writes through it).
package unnamed;

import android.content.SharedPreferences;

public interface PrefsOwner {
    SharedPreferences getPreferences();
}
