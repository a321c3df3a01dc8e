// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import java.util.ArrayDeque
import kotlin.coroutines.Continuation

/** The queue's items in order; it has room for capacity of them. */
class ItemChannel(@JvmField val capacity: Int) {
    @JvmField
    val items = ArrayDeque<Any?>()

    /** Drops the oldest items until one more fits. */
    fun awaitCapacity(continuation: Continuation<*>): Any? {
        while (items.size >= capacity && items.isNotEmpty()) {
            items.removeFirst()
        }
        return Unit
    }

    fun push(item: Any?) {
        items.addLast(item)
    }
}
