// Stand-in for a pending update (a library internal SwitchRunnable names; not served).
package unnamed;

public class PendingUpdate {
    public boolean delivered;
}
