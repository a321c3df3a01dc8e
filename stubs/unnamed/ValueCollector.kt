// Stands for kotlinx.coroutines' FlowCollector as a body calls it: emit with the caller's continuation (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation<*>): Any?
}
