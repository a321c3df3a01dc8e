// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

/** The body of a transaction: body runs with the database. */
class TransactionBlock(@JvmField val database: RoomDatabaseBase, completion: Continuation<*>?, @JvmField val body: (Any?) -> Any?, @JvmField val kind: Int) {
    fun run(): Any? = body(database)
}
