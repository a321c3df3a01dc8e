// Stands for a camera-pipe state flow: the states sent to it, through one channel (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class StateChannelFlow : ChannelBackedFlow() {
    @JvmField
    val states = Channel<Any?>(Channel.UNLIMITED)

    override fun produceImpl(scope: CoroutineScope): Any? = states

    override fun collect(collector: Any?, continuation: Continuation<*>): Any? =
        FlowHelpers.emitAllImpl(collector as ValueCollector, states, false, continuation)
}
