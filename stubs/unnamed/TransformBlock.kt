// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

/** The store transform of an edit. */
class TransformBlock(@JvmField val edit: EditBlock, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(stored: Any?, continuation: Any?): Any? = edit.apply(stored)
}
