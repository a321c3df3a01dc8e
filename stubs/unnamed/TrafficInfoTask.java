// Stand-in for Cronet's traffic info task (a library internal SwitchRunnable names; not served).
package unnamed;

public class TrafficInfoTask {
    public CronetRequestContext requestContext;

    public Object buildTrafficInfo() {
        return null;
    }
}
