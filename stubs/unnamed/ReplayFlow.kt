// Stands for kotlinx.coroutines' SharedFlowImpl: a replay buffer, its indices and subscription count (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class ReplayFlow : ValueCollector {
    private val buffer = ArrayList<Any?>()
    private var headIndex = 0L

    @JvmField
    var bufferSize = 0

    @JvmField
    var queueSize = 0

    @JvmField
    var minCollectorIndex = 0L

    private val subscriptions = SharedState()

    fun head(): Long = headIndex

    fun subscriptionCount(): ValueFlow = subscriptions

    /** Drops the values before the smaller of the new replay index and the slowest collector's index. */
    fun updateBuffer(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEnd: Long, newQueueEnd: Long) {
        val dropped = (minOf(newReplayIndex, newMinCollectorIndex) - headIndex).toInt().coerceIn(0, buffer.size)
        repeat(dropped) { buffer.removeAt(0) }
        headIndex += dropped
        minCollectorIndex = newMinCollectorIndex
        bufferSize = (newBufferEnd - headIndex).toInt()
        queueSize = (newQueueEnd - newBufferEnd).toInt()
    }

    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        synchronized(this) {
            buffer.add(value)
            bufferSize++
        }
        return Unit
    }
}
