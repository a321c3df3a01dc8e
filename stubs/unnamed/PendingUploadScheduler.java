// Stands for the transport runtime's work initializer (its fields are private in the served
// transport-runtime): the event store and the work scheduler it reschedules uploads with.
package unnamed;

public final class PendingUploadScheduler {
    public final Object eventDatabase;
    public final Object scheduler;

    public PendingUploadScheduler(Object eventDatabase, Object scheduler) {
        this.eventDatabase = eventDatabase;
        this.scheduler = scheduler;
    }
}
