// Stand-in for a library internal that BackgroundTaskCoroutine's kind 0 names (kotlinx.coroutines' internal select implementation); not served or not
// public, and no job of the app runs that kind: it holds what it is given or reports it is not there.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SelectRunner(val context: CoroutineContext) {
    fun addClause(clause: Any?, block: Any?): Unit = throw UnsupportedOperationException("library internal not in this build")

    fun register(registration: ClauseRegistration, reregister: Boolean): Unit = throw UnsupportedOperationException("library internal not in this build")

    fun doSelect(completion: Continuation<*>): Any? = throw UnsupportedOperationException("library internal not in this build")
}
