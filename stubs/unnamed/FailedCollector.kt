// Stands for kotlinx.coroutines' ThrowingCollector: a collector that rethrows its error (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class FailedCollector(@JvmField val error: Throwable) : ValueCollector {
    override fun emit(value: Any?, continuation: Continuation<*>): Any? = throw error
}
