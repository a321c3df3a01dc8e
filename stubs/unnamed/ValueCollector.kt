// Stands for kotlinx.coroutines' FlowCollector as a body calls it: emit with the caller's continuation (CoroutineTask2;
// FlowCollectContinuation saves one in a field).
package unnamed

import kotlin.coroutines.Continuation

interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation<*>): Any?
}
