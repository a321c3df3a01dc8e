// Stands for kotlinx.coroutines' ChannelFlowTransformLatest: collects its upstream flow (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class TransformLatestFlow(private val transform: Any?, private val upstream: Any?, private val context: CoroutineContext, private val capacity: Int, private val overflow: BufferOverflow) : ValueFlow {
    /**
     * Passes the collector straight to the upstream flow and ignores the transform, unlike
     * transformLatest in kotlinx.coroutines, which runs the transform on each value and cancels
     * the previous run.
     */
    override fun collect(collector: Any?, continuation: Continuation<*>): Any? = (upstream as ValueFlow).collect(collector, continuation)
}
