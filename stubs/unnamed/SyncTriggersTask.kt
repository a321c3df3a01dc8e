// Stands for Room's trigger sync transaction lambda: each table's observe change handed to the tracker (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class SyncTriggersTask(private val ops: Array<ObserveOp?>, private val tracker: TableInvalidationTracker, private val connection: TransactorConnection, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        ops.forEachIndexed { table, op -> tracker.applied.add(table to op) }
        return Unit
    }
}
