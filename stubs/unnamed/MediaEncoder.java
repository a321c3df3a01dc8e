// Stands for CameraX's video encoder (a library internal DelegatingHandler hands buffers to, CameraX is not
// served): its clock, executor, and the error it reports.
package unnamed;

import java.util.concurrent.Executor;

public abstract class MediaEncoder {
    public final Clock timeSource;
    public final Executor executor;

    public MediaEncoder(Clock timeSource, Executor executor) {
        this.timeSource = timeSource;
        this.executor = executor;
    }

    public abstract void handleError(int code, String message, Throwable throwable);

    /** The encoder's clock. */
    public interface Clock {
        long now();
    }
}
