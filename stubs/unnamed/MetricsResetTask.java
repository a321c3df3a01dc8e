// Stands for the transport runtime's client-metrics reset (not public in the served
// transport-runtime): the event store it resets.
package unnamed;

public final class MetricsResetTask {
    public final Object eventDatabase;

    public MetricsResetTask(Object eventDatabase) {
        this.eventDatabase = eventDatabase;
    }
}
