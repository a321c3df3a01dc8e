// Stand-in for a library internal that VideoCallCoroutine's library cases name (Room transaction and invalidation-flow internals); not served or not
// public, and no job of the app runs those cases: it holds what it is given or reports it is not there.
// Also Kotlin's Result.throwOnFailure (`u`), as FullScreenAdCallbackLambda calls it.
package unnamed

import kotlin.coroutines.Continuation

object e26 {
    /** Result.throwOnFailure as FullScreenAdCallbackLambda calls it: a failed result's exception is thrown. */
    @JvmStatic
    fun u(result: Any?) = ResultUtils.throwOnFailure(result)

    fun v(context: Any?, block: Any?, completion: Continuation<*>): Any? = throw UnsupportedOperationException("library internal not in this build")

    // kotlin.ResultKt.throwOnFailure, as xi4 calls it
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow() else ResultUtils.throwOnFailure(result)
    }
}
