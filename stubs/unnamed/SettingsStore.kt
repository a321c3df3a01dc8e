// Stands for a preferences DataStore holder: the store's data flow and its updateData (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class SettingsStore {
    @JvmField
    val dataStore = PreferenceDataStore()

    class PreferenceDataStore {
        private val snapshots = SharedState()

        @JvmField
        val data: ValueFlow = snapshots

        /** Applies [transform] to the current snapshot and keeps the result. */
        fun updateData(transform: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? {
            val updated = transform.invoke(snapshots.states.value, continuation)
            snapshots.states.value = updated
            return updated
        }
    }
}
