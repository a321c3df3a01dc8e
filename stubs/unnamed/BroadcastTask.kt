// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

/** Broadcasts details to the notifier's listeners. */
class BroadcastTask(@JvmField val notifier: SessionNotifier, @JvmField val details: SessionDetails, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        for (listener in notifier.listeners.toList()) {
            listener(details)
        }
        return Unit
    }
}
