// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

/** Runs a store statement on its rows; the rows are in memory, so nothing suspends. */
object DbRunner {
    @JvmStatic
    fun performSuspending(continuation: Continuation<*>, database: Any?, readOnly: Boolean, inTransaction: Boolean, statement: (Any?) -> Any?): Any? =
        synchronized(database!!) { statement(database) }
}
