// Stands for kotlinx.coroutines' internal TimeoutCoroutine as CompatUtils drives it: the caller's continuation, the
// timeout, and (run by the timer) the failure that resumes the caller once; completion handlers run when it ends.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class TimeoutCoroutine<T>(@JvmField val timeMillis: Long, @JvmField val continuation: Continuation<T>) :
    Continuation<T>, Runnable {
    @JvmField val jobContext: CoroutineContext = continuation.context
    @JvmField val completionHandlers = ArrayList<Runnable>()
    @JvmField var completed = false

    override val context: CoroutineContext get() = jobContext

    override fun run() {
        resumeWith(Result.failure(TimeoutException("Timed out waiting for $timeMillis ms", this)))
    }

    /** Ends the coroutine once; a later result (the block finishing after the timeout) is dropped. */
    fun complete(): Boolean {
        synchronized(this) {
            if (completed) return false
            completed = true
        }
        completionHandlers.forEach { it.run() }
        return true
    }

    override fun resumeWith(result: Result<T>) {
        if (complete()) continuation.resumeWith(result)
    }
}
