// Stand-in for a dispatcher handing over one pending update at a time (a library internal SwitchRunnable names; not served).
package unnamed;

public class UpdateDispatcher {
    public final Object lock = new Object();
    public Object scheduled;
    public PendingUpdate pending;

    public void deliver(PendingUpdate update) {
        update.delivered = true;
    }
}
