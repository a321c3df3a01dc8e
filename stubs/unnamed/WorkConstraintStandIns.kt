// Stand-ins for WorkManager 2.9+ constraint internals (the flow-based constraint controllers, their
// trackers and the network-request controller; work-runtime 2.7.1 here has none of them), as
// MultiStepSuspendLambda cases 1 and 22 call them. Nothing in the app starts them.
package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** Whether a constraint holds; ConstraintUnmet carries the stop reason. */
sealed class ConstraintStatus

class ConstraintMet private constructor() : ConstraintStatus() {
    companion object {
        @JvmField
        val INSTANCE = ConstraintMet()
    }
}

class ConstraintUnmet(@JvmField val reason: Int) : ConstraintStatus()

/** A constraint controller over a tracker: isBlocked says whether a tracked state fails it. */
abstract class ConstraintWatcher(@JvmField val tracker: Tracker) {
    abstract fun isBlocked(state: Any?): Boolean

    abstract fun stopReason(): Int

    /** Tracks one device state for its listeners; tracking runs while it has any. */
    abstract class Tracker {
        @JvmField
        val lock = Any()

        @JvmField
        val listeners = LinkedHashSet<WatcherListener>()

        @JvmField
        var state: Any? = null

        abstract fun readState(): Any?

        abstract fun startTracking()

        abstract fun stopTracking()

        /** A new state goes to every listener. */
        fun update(newState: Any?) {
            val current = synchronized(lock) {
                state = newState
                listeners.toList()
            }
            for (listener in current) {
                listener.onChanged(newState)
            }
        }
    }
}

/** Offers the watcher's status for each state its tracker reports. */
class WatcherListener(@JvmField val watcher: ConstraintWatcher, @JvmField val scope: ProducerScope<Any?>) {
    fun onChanged(state: Any?) {
        scope.trySend(if (watcher.isBlocked(state)) ConstraintUnmet(watcher.stopReason()) else ConstraintMet.INSTANCE)
    }
}

/** The network-request controller's connectivity callback holder. */
class NetworkCallbackHolder
