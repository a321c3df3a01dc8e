// Stand-in for a string queue saved to shared preferences (a library internal SwitchRunnable names; not served).
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PersistedQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public SharedPreferences preferences;
    public String separator;
    public String key;
}
