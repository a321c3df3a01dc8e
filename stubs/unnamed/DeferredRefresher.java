// Stand-in for a refresher run later (a library internal SwitchRunnable names; not served).
package unnamed;

public class DeferredRefresher {
    public int refreshCount;

    public void refreshNow() {
        refreshCount++;
    }
}
