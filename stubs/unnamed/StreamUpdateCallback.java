// Stands for CameraX's stream-update capture callback (CameraX is not served): completes the
// watcher's future unless cancelled.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamUpdateCallback {
    public final AtomicBoolean cancelled;
    public final Object completer;
    public final StreamUpdateTracker tracker;

    public StreamUpdateCallback(AtomicBoolean cancelled, Object completer, StreamUpdateTracker tracker) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.tracker = tracker;
    }
}
