// Stand-in for a task that notifies the entries of a listener registry (a library internal SwitchRunnable names; not served).
package unnamed;

import java.util.HashSet;

public class RegistryTask {
    public RegistryOwner owner;
    public ListenerRegistry registry;
    public HashSet<EntryKey> keys;

    public void prepare() {
    }
}
