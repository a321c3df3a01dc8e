// Stands for kotlinx.coroutines flow operators as the bodies call them (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

object FlowOps {
    @JvmStatic
    fun distinct(flow: ValueFlow): ValueFlow = flow

    @JvmStatic
    fun buffer(flow: ValueFlow, capacity: Int): ValueFlow = flow

    /** The first value [predicate] accepts. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun first(flow: ValueFlow, predicate: Any?, continuation: Continuation<*>): Any? = suspending(continuation) {
        firstOf(flow) { (predicate as suspend (Any?) -> Any?)(it) == true }
    }

    /** The first value, or null for an empty flow. */
    @JvmStatic
    fun firstValue(flow: ValueFlow, continuation: Continuation<*>): Any? = suspending(continuation) {
        firstOf(flow) { true }
    }

    private suspend fun firstOf(flow: ValueFlow, accept: suspend (Any?) -> Boolean): Any? {
        var found: Any? = null
        try {
            flow.collectEach {
                if (accept(it)) {
                    found = it
                    throw Found
                }
            }
        } catch (e: Found) {
        }
        return found
    }

    private object Found : RuntimeException() {
        private fun readResolve(): Any = Found
    }
}
