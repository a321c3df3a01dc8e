// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

/** Firebase's Java datastore wrapper: inEdit marks an edit running on this thread. */
class JavaPreferenceStore(@JvmField val dataStore: Store) {
    @JvmField
    val inEdit = ThreadLocal<Boolean>()

    /** Holds data; updateData stores the transform's result. */
    class Store(@JvmField @Volatile var data: Any?) {
        @Synchronized
        fun updateData(transform: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? {
            val updated = transform.invoke(data, continuation)
            data = updated
            return updated
        }
    }
}
