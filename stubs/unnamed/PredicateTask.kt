// Stands for DataStore's state filter lambda: keeps data states (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class PredicateTask(private val arity: Int, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = value is DataState
}
