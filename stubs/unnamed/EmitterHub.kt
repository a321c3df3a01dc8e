// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** A hub whose flow's values go to each sink it forwards to. */
class EmitterHub(@JvmField val flow: Flow<Any?>) {
    companion object {
        @JvmStatic
        fun forward(hub: EmitterHub, sink: ValueSink, continuation: Continuation<*>): Any? =
            (suspend { hub.flow.collect { sink.accept(it) } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
