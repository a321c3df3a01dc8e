// Stand-in for a listener registry's entry (a library internal SwitchRunnable names; not served).
package unnamed;

public class RegistryEntry {
    public int notified;
}
