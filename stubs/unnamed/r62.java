// Stand-in for Cronet's cancellable request (a library internal SwitchRunnable names; not served).
package unnamed;

public class r62 {
    public boolean cancelled;

    public void cancel(Object cause) {
        cancelled = true;
    }
}
