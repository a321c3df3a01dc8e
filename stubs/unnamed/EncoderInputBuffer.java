// Stands for CameraX's video encoder input buffer (a library internal DelegatingHandler fills, CameraX is not
// served): its time, whether it was submitted or cancelled, and the future done when it is.
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EncoderInputBuffer {
    public final AtomicBoolean terminated = new AtomicBoolean();
    public final ResolvableFuture completion = ResolvableFuture.create();
    public boolean active;
    public long timestampMicros;
    public boolean started;

    public void setTimestamp(long timestampMicros) {
        this.timestampMicros = timestampMicros;
    }

    public void start() {
        started = true;
    }
}
