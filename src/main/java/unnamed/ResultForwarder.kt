package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** Kind 22: runs block in the scope it is launched in and completes deferred with its result or failure. */
class ResultForwarder(
    private val deferred: CompletableDeferred<Any?>,
    private val block: suspend CoroutineScope.() -> Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deferred.complete(scope.block())
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }
}
