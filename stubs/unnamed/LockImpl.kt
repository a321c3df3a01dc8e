// Stands for kotlinx.coroutines' MutexImpl: a Mutex locked with the caller's continuation (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

class LockImpl : SuspendLock {
    private val mutex = Mutex()

    override fun lock(continuation: Continuation<*>): Any? = suspending(continuation) { mutex.lock(null) }

    override fun unlock(owner: Any?) = mutex.unlock(owner)
}
