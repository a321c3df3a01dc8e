// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object FlowCollectors {
    /** Collects each flow of flows into collector, one after the other. */
    @JvmStatic
    fun collectAll(flows: List<*>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        (suspend {
            for (flow in flows) {
                @Suppress("UNCHECKED_CAST")
                (flow as Flow<Any?>).collect(collector)
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
