/*
 * Suspend lambda that logs "Cannot check for unfinished work" with the cause in u, passes a delay
 * that grows with attempt v to yi2.f, and finishes with true.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class xi4(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), vp1 {

    @JvmField
    var label: Int = 0

    @JvmField
    var u: Throwable? = null

    @JvmField
    var v: Long = 0L

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resuming at label 1 only checks the result, so each start logs once.
            e26.throwOnFailure(o)
        } else {
            e26.throwOnFailure(o)
            val cause = this.u
            val attempt = this.v
            rh2.i().h(zi4.a, "Cannot check for unfinished work", cause)
            // Adds 30000 ms per attempt up to zi4.b: v = 3 gives 90000 unless zi4.b is smaller,
            // and v = 0 gives 0.
            val delay = Math.min(attempt * 30000L, zi4.b)
            this.label = 1
            val result = yi2.f(delay, this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return true
    }

}
