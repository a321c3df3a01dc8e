// Stands for kotlinx.coroutines' SharingStarted.Lazily predicate: a subscriber is there (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class CountPredicateTask(private val arity: Int, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = (value as Int) > 0
}
