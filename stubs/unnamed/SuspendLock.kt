// Stands for kotlinx.coroutines' Mutex as a body calls it (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

interface SuspendLock {
    fun lock(continuation: Continuation<*>): Any?

    fun unlock(owner: Any?)
}
