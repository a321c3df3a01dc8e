// Stand-in for a WorkManager 2.9+ constraint internal (work-runtime 2.7.1 here has none), as
// MultiStepSuspendLambda cases 1 and 22 call it; nothing in the app starts those cases.
package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** Offers the watcher's status for each state its tracker reports. */
class WatcherListener(@JvmField val watcher: ConstraintWatcher, @JvmField val scope: ProducerScope<Any?>) {
    fun onChanged(state: Any?) {
        scope.trySend(if (watcher.isBlocked(state)) ConstraintUnmet(watcher.stopReason()) else ConstraintMet.INSTANCE)
    }
}
