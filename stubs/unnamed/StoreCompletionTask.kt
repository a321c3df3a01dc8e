// Stands for DataStore's onCompletion lambda of the data flow (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class StoreCompletionTask(private val store: PreferenceStore, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = Unit
}
