// Stands for DataStore preferences' updateData lambda: a mutable copy edited by the edit lambda (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class PreferenceEditTask(private val edit: Any?, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val values = LinkedHashMap((value as PreferencesSnapshot?)?.values ?: emptyMap())
        @Suppress("UNCHECKED_CAST")
        (edit as Function2<Any?, Any?, Any?>).invoke(values, continuation)
        return PreferencesSnapshot(values)
    }
}
