// Stands for a library lambda run on the main thread: the observer is added to the state owner (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class ScopedTask(private val owner: StateOwner, private val scope: Any?, private val observer: StateObserver, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        owner.addObserver(observer)
        return Unit
    }
}
