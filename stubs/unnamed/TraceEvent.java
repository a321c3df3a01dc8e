// Stands for a library internal that records an event for an object (ActionRunnable2 case 6; not
// identified, not served).
package unnamed;

public interface TraceEvent {
    void record(Object subject, Object detail);
}
