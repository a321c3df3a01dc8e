// Stands for DataStore's cached state flow: the states set on it (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

class SharedState : ValueFlow {
    @JvmField
    val states = MutableStateFlow<Any?>(null)

    override fun collect(collector: Any?, continuation: Continuation<*>): Any? = suspending(continuation) {
        states.collect { state -> suspendCoroutineUninterceptedOrReturn<Any?> { (collector as ValueCollector).emit(state, it) } }
    }
}
