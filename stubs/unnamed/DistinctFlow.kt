// Stands for kotlinx.coroutines' DistinctFlowImpl: collects its upstream flow (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class DistinctFlow(private val upstream: Any?, private val variant: Int) : ValueFlow {
    override fun collect(collector: Any?, continuation: Continuation<*>): Any? = (upstream as ValueFlow).collect(collector, continuation)
}
