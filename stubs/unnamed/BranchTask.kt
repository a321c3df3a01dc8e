// Stands for library lambdas: a DataStore state differing from the one emitted (5), a camera-pipe queue's received item (13) (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class BranchTask(private val first: Any?, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        if (variant == 5) {
            return value != first
        }
        (first as PruningProcessingQueue).pending.addLast(value)
        return Unit
    }
}
