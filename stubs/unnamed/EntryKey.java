// Stand-in for a listener registry's entry key (a library internal SwitchRunnable names; not served).
package unnamed;

public class EntryKey {
}
