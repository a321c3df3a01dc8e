// Stand-in for CameraX recorder's video setup retry (a library internal SwitchRunnable names; not served).
package unnamed;

public class uz0 {
    public boolean stopped;
    public int retryCount;
    public Object request;
    public Object setup;
    public Object handler;
}
