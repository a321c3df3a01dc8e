// Stand-in for CameraX recorder's sequential handler: work chained after its pending work (a library internal SwitchRunnable names; not served).
package unnamed;

import java.util.concurrent.Executor;

public class SequentialHandler {
    public Executor executor;
    public Pending pendingFuture() {
        // nothing is pending here, so the work runs on the executor at once
        return (runnable, executor) -> executor.execute(runnable);
    }

    public interface Pending {
        void whenDone(Runnable runnable, Executor executor);
    }
}
