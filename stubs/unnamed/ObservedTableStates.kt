// Stands for Room's ObservedTableStates: observer counts and observed flags per table, and their locks (CoroutineTask2).
package unnamed

import java.util.concurrent.locks.ReentrantLock

class ObservedTableStates(tableCount: Int) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val syncLock = ReentrantLock()

    @JvmField
    var syncing = false

    @JvmField
    var needsSync = false

    @JvmField
    val tableObserverCounts = LongArray(tableCount)

    @JvmField
    val tableObservedStates = BooleanArray(tableCount)
}
