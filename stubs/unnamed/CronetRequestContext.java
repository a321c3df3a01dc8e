// Stand-in for Cronet's request context with its traffic logger (a library internal SwitchRunnable names; not served).
package unnamed;

public class CronetRequestContext {
    public TrafficLogger trafficLogger;
    public Object requestInfo;

    public interface TrafficLogger {
        void logTraffic(Object requestInfo, Object trafficInfo);
    }
}
