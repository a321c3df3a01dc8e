// Stands for kotlinx-coroutines-guava's ListenableFuture.await (CoroutineTask2).
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

object FutureAwait {
    @JvmStatic
    fun await(future: ListenableFuture<*>, continuation: Continuation<*>): Any? = suspending(continuation) {
        // Failures arrive as ExecutionException, not unwrapped as in kotlinx-coroutines-guava.
        suspendCancellableCoroutine<Any?> { waiter ->
            future.addListener({ waiter.resumeWith(runCatching { future.get() }) }, Runnable::run)
        }
    }
}
