package unnamed;

/**
 * Kind 0 reads elapsedRealtimeNanos, kind 1 elapsedRealtime.
 */
public final class ElapsedClock {
    public final int kind;

    public ElapsedClock(int kind) {
        this.kind = kind;
    }
}
