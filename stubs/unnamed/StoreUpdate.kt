// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

/** The store transform that writes the repository's current data. */
class StoreUpdate(@JvmField val repository: SessionDataRepository, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(stored: Any?, continuation: Any?): Any? = repository.currentData
}
