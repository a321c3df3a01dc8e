// Stands for kotlinx.coroutines' Flow as a body calls it: collect with the caller's continuation (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface ValueFlow {
    fun collect(collector: Any?, continuation: Continuation<*>): Any?
}

/** Collects [this] from a suspend function, running [action] on each value. */
suspend fun ValueFlow.collectEach(action: suspend (Any?) -> Unit) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        collect(object : ValueCollector {
            override fun emit(value: Any?, continuation: Continuation<*>): Any? = suspending(continuation) { action(value) }
        }, continuation)
    }
}
