// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation

/** A Room database seen through its transaction runner. */
class RoomDatabaseBase(@JvmField val database: RoomDatabase) {
    fun runTransaction(readOnly: Boolean, block: TransactionBlock, continuation: Continuation<*>): Any? =
        database.runInTransaction<Any?> { block.run() }
}
