// Stands for a Play services measurement internal (not served): an interceptor of logged events (AnalyticsTask kind 4).
package unnamed;

public interface EventInterceptor {
}
