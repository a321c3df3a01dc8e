// Stands for an ads SDK lambda that runs the given task in its scope (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class WrappedTask(private val variant: Int, completion: Continuation<*>?, private val task: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (task as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
