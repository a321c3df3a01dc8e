// Stands for kotlinx.coroutines' internal delay helpers as CompatUtils' timeouts call them: the context's timer
// (one shared daemon scheduler here) and a timeout clamped to a delay.
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public final class SuspendBlockRunner {
    private SuspendBlockRunner() {
    }

    private static final Timer TIMER = new Timer();

    public static Timer delayOf(CoroutineContext context) {
        return TIMER;
    }

    public static long toDelayMillis(long timeMillis) {
        return Math.max(timeMillis, 0L);
    }

    /** Runs a block after a delay unless its handle was disposed first. */
    public static final class Timer {
        private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "timeout");
            thread.setDaemon(true);
            return thread;
        });

        public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
            ScheduledFuture<?> future = executor.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            return () -> future.cancel(false);
        }
    }
}
