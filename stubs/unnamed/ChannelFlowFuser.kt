// Stands for kotlinx.coroutines' state-flow fusing (internal): a buffer and context through the public operators.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

object ChannelFlowFuser {
    fun fuse(flow: Flow<Any?>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
        flow.buffer(capacity, onBufferOverflow).flowOn(context)
}
