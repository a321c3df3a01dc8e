// Stands for kotlinx.coroutines' ChannelFlow: a flow whose values come through a channel it produces (CoroutineTask2).
package unnamed

import kotlinx.coroutines.CoroutineScope

abstract class ChannelBackedFlow : ValueFlow {
    abstract fun produceImpl(scope: CoroutineScope): Any?
}
