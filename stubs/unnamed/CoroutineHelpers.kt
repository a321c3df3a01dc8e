// Stands for kotlinx.coroutines builders and kotlin's throwOnFailure as the decompiled bodies call them (continuation passed, defaults mask last) (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CoroutineHelpers {
    /** Rethrows the error of a failed resume value. */
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value is OutcomeFailure) {
            throw value.exception
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        suspending(continuation) { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }

    /**
     * Ignores the defaults mask, unlike kotlinx.coroutines' launch$default: a null context or
     * start simply gets the default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: Any?, context: CoroutineContext?, start: CoroutineStart?, block: Any?, defaults: Int): Job =
        (scope as CoroutineScope).launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /**
     * Takes no start, so it always starts eagerly.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun async(scope: Any?, context: CoroutineContext?, block: Any?, defaults: Int): DeferredValue =
        DeferredValue.Of((scope as CoroutineScope).async(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Any?))
}
