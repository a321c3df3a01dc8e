package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kind 1: waits for deferred and gives its value (or throws its failure). */
class AwaitTask(
    private val deferred: CompletableValueImpl,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn { deferred.await(it) }
}
