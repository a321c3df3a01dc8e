// Stands for kotlinx.coroutines' transformLatest lambda: runs its block for each command (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class LatestTask(private val block: Any?, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = suspending(continuation as Continuation<*>) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend (Any?) -> Any?)(value)
    }
}
