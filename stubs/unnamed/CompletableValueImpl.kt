// Stands for kotlinx.coroutines' CompletableDeferredImpl: a CompletableDeferred awaited with the caller's continuation (CoroutineTask2, and the blocking wait of CoroutineTask kind 14).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.selects.SelectClause1

/**
 * Forwards completion, state and onAwait to one CompletableDeferred; await hands the caller's
 * continuation to suspending.
 */
class CompletableValueImpl : DeferredValue, CompletableValue {
    private val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = deferred.complete(value)

    fun completeExceptionally(error: Throwable): Boolean = deferred.completeExceptionally(error)

    val isCompleted: Boolean
        get() = deferred.isCompleted

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun getCompleted(): Any? = deferred.getCompleted()

    fun await(continuation: Continuation<*>): Any? = suspending(continuation) { deferred.await() }

    override val onAwait: SelectClause1<Any?>
        get() = deferred.onAwait
    override val isCancelled: Boolean
        get() = deferred.isCancelled
}
