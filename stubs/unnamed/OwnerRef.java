// Stand-in for a reference to the runner that owns a step (a library internal SwitchRunnable names; not served).
package unnamed;

public class OwnerRef {
    public Object owner;
}
