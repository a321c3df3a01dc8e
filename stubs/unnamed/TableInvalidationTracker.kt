// Stands for Room's TriggerBasedInvalidationTracker: its observed table states and the trigger changes applied (CoroutineTask2).
package unnamed

class TableInvalidationTracker(tableCount: Int) {
    @JvmField
    val observedTableStates: Any = ObservedTableStates(tableCount)

    @JvmField
    val applied = ArrayList<Pair<Int, ObserveOp?>>()
}
