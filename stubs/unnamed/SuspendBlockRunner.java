// Stands for Guava's Futures helpers (Guava is only a test library here; AndroidX concurrent-futures
// is served) as DelegatingHandler calls them, and for kotlinx.coroutines' internal delay helpers as
// CompatUtils' timeouts call them: the context's timer (one shared daemon scheduler here) and a timeout
// clamped to a delay.
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public final class SuspendBlockRunner {
    private SuspendBlockRunner() {
    }

    /** A future with the input's outcome; cancelling it leaves the input alone. */
    public static ListenableFuture nonCancelling(ListenableFuture future) {
        ResolvableFuture result = ResolvableFuture.create();
        future.addListener(() -> {
            try {
                result.set(future.get());
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Exception e) {
                result.cancel(false);
            }
        }, Runnable::run);
        return result;
    }

    /** Tells the callback the future's outcome, on the executor. */
    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            try {
                callback.onSuccess(future.get());
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (Exception e) {
                callback.onFailure(e);
            }
        }, executor);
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
