// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.CoroutineContext

/** Tells listeners of each new session, in its own coroutine context. */
class SessionNotifier(@JvmField val context: CoroutineContext) {
    @JvmField
    val listeners = ArrayList<(SessionDetails) -> Unit>()
}
