// Stands for a Play services measurement internal (not served): the measurement SDK front, which holds the bound
// measurement service (null until bound) its tasks call.
package unnamed;

public class AnalyticsOwner {
    public AnalyticsService service;
}
