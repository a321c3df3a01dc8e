// Stands for kotlinx.coroutines' delay as a minified copy calls it (yi2.f) with its continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object yi2 {
    fun f(time: Long, completion: Continuation<Any?>): Any? =
        (suspend { delay(time) }).startCoroutineUninterceptedOrReturn(completion)
}
