// Stands for library lambdas: WorkManager's network constraint timeout (22), a camera-pipe queue item run (26) (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class DispatchedTask(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        if (variant == 26) {
            (first as PruningProcessingQueue).onPrune.invoke(listOf(second))
        }
        return Unit
    }
}
