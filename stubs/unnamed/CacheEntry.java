// Stand-in for Firebase Crashlytics' keys map (a library internal SwitchRunnable2 names; not served).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CacheEntry {
    public final Map<String, String> values = new HashMap<>();
}
