// Stands for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines' awaitClose as the coroutine bodies call them (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object RuntimeHelpers {
    @JvmStatic
    fun throwUninitialized(propertyName: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")

    /** Suspends until the producer's channel closes, then runs [block]. */
    @JvmStatic
    fun awaitClose(producer: ProducerChannelScope, block: Function0<Any?>, continuation: Continuation<*>): Any? =
        suspending(continuation) {
            try {
                suspendCancellableCoroutine<Unit> { waiter ->
                    producer.channel.channel.invokeOnClose { waiter.resume(Unit) }
                }
            } finally {
                block()
            }
        }
}

/** Runs [block] as a suspend call of [continuation]: its value, or the suspended marker. */
@Suppress("UNCHECKED_CAST")
fun suspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
