// Stands for DataStore's read lambdas: the store's current state (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class StoreTask(private val store: PreferenceStore, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = store.inMemoryCache.currentState()
}
