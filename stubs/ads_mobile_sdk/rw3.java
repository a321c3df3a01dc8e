// Stand-in for the mobile ads SDK's ad loader (a library internal SwitchRunnable2 names; not served).
package ads_mobile_sdk;

public class rw3 {
    public Scheduler e;
    /** The event tracker (PackageHashFunction kind 1 reports to it). */
    public ts3 d;
    public int loads;

    public void a() {
        loads++;
    }

    public interface Scheduler {
        void a(long delayMillis, Runnable runnable);
    }
}
