// Stand-in for CameraX recorder's retry holder (a library internal SwitchRunnable names; not served).
package unnamed;

public class RetryHolder {
    public Object retryTarget;
}
