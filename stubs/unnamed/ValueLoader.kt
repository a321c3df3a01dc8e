// Stands for a library value loader called with the caller's continuation (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

interface ValueLoader {
    fun load(continuation: Continuation<*>): Any?
}
