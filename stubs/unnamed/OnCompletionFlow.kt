// Stands for kotlinx.coroutines' onCompletion stage: collects its upstream flow (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class OnCompletionFlow(private val upstream: Any?, private val action: Any?) : ValueFlow {
    override fun collect(collector: Any?, continuation: Continuation<*>): Any? = (upstream as ValueFlow).collect(collector, continuation)
}
