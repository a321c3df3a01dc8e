// Stands for the ListenerRegistryBase that ActionRunnable2 case 9 unregisters from (a library
// internal, not identified, not served).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ListenerRegistry extends ListenerRegistryBase {
    public final Object lock = new Object();
    public final Map<EntryKey, RegistryEntry> entries = new HashMap<>();

    public void notifyEntry(RegistryEntry entry) {
        entry.notified++;
    }
}
