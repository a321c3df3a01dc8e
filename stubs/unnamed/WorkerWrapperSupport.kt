// Stands for WorkManager's WorkerWrapper: its log tag and the wait for a worker's result (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import androidx.work.ListenableWorker
import androidx.work.Logger
import com.google.common.util.concurrent.ListenableFuture

object WorkerWrapperSupport {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkerWrapper")

    /** The worker's result once its future is done; cancelling the wait stops the worker's future. */
    @JvmStatic
    fun awaitWork(future: ListenableFuture<*>, worker: ListenableWorker, continuation: Continuation<*>): Any? =
        FutureAwait.await(future, continuation)
}
