// Stands for kotlinx.coroutines' AbstractSharedFlow (internal) as ValueStateFlow extends it: the collectors' slots.
package unnamed

/**
 * Searches slots from zero, keeping no collector count, unlike kotlinx's nextIndex search and
 * subscriptionCount.
 */
abstract class AbstractSharedFlow<S : SlotBase> : SlotOwner {
    @JvmField
    var slots: Array<S?>? = null

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S = synchronized(this) {
        var array = slots ?: createSlotArray().also { slots = it }
        var index = 0
        while (true) {
            if (index == array.size) {
                array = array.copyOf(array.size * 2)
                slots = array
            }
            val slot = array[index] ?: createSlot().also { array[index] = it }
            if (slot.tryAcquire(this)) return slot
            index++
        }
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException()
    }

    fun freeSlot(slot: S) {
        synchronized(this) { slot.release(this) }
    }
}
