// Stand-in for androidx's process lifecycle owner (a library internal SwitchRunnable names; not served).
package unnamed;

public class AppLifecycleTracker {
    public LifecycleStateHolder registry;
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent;
    public boolean stopSent;
}
