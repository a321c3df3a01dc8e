// Stand-in for a listener registry's owner (a library internal SwitchRunnable names; not served).
package unnamed;

public class RegistryOwner {
}
