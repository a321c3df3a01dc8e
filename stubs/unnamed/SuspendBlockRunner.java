// Stands for Guava's Futures helpers (Guava is only a test library here; AndroidX concurrent-futures
// is served) as DelegatingHandler calls them.
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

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
}
