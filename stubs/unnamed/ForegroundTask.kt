// Stands for WorkManager's WorkForegroundRunnable lambda: the worker's foreground info set through the updater (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec

class ForegroundTask(private val worker: ListenableWorker, private val spec: WorkSpec, private val updater: ForegroundUpdater, private val context: Context, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = suspending(continuation as Continuation<*>) {
        val info = suspendCoroutineUninterceptedOrReturn<Any?> { FutureAwait.await(worker.getForegroundInfoAsync(), it) } as ForegroundInfo
        // Unlike WorkManager, this future is not awaited, and a null info fails the cast above
        // rather than raising IllegalStateException.
        updater.setForegroundAsync(context, worker.id, info)
    }
}
