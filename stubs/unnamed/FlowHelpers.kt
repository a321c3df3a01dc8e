// Stands for kotlinx.coroutines' emitAllImpl: every element of a channel to a collector (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel

object FlowHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun emitAllImpl(collector: ValueCollector, channel: Any?, consume: Boolean, continuation: Continuation<*>): Any? =
        suspending(continuation) {
            val elements = channel as ReceiveChannel<Any?>
            try {
                for (element in elements) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { collector.emit(element, it) }
                }
            } finally {
                // Cancels without the failure cause, unlike kotlinx.coroutines, which passes that
                // cause to the consumed channel.
                if (consume) {
                    elements.cancel()
                }
            }
        }
}
