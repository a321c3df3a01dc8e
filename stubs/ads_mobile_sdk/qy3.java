// Stand-in for the mobile ads SDK's finishing step (a library internal SwitchRunnable2 names; not served).
package ads_mobile_sdk;

public class qy3 {
    public boolean done;

    public void d() {
        done = true;
    }
}
