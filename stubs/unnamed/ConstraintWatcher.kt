// Stand-in for a WorkManager 2.9+ constraint internal (work-runtime 2.7.1 here has none), as
// MultiStepSuspendLambda cases 1 and 22 call it; nothing in the app starts those cases.
package unnamed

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
