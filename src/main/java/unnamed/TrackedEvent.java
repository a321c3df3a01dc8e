package unnamed;

/** A recorded event: its type and when it happened (epoch millis). */
public final class TrackedEvent {
    public final int type;
    public final long timestamp;

    public TrackedEvent(int type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }
}
