// Stands for kotlinx.coroutines' ProducerScope: a scope and the channel it sends on (CoroutineTask2).
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ProducerChannelScope : CoroutineScope {
    val channel: BufferedChannel
}
