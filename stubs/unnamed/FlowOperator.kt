// Stands for kotlinx.coroutines flow operator internals (combine/filter stages): collects its upstream flow (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class FlowOperator(private val first: Any?, private val second: Any?, private val variant: Int = 0) : ValueFlow {
    override fun collect(collector: Any?, continuation: Continuation<*>): Any? = ((if (first is ValueFlow) first else second) as ValueFlow).collect(collector, continuation)
}
