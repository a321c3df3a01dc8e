// Stands for DataStore preferences' edit lambda: sets the key to the value, or removes it for null (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class PreferenceWriteTask(private val key: String, private val newValue: Long?, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val values = value as MutableMap<String, Any?>
        if (newValue == null) {
            values.remove(key)
        } else {
            values[key] = newValue
        }
        return Unit
    }
}
