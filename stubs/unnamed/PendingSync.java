// Stand-in for a sync run later (a library internal SwitchRunnable names; not served).
package unnamed;

public class PendingSync {
    public int syncCount;

    public void sync() {
        syncCount++;
    }
}
