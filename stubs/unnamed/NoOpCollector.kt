// Stands for kotlinx.coroutines' NopCollector: a collector that drops every value (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class NoOpCollector private constructor() : ValueCollector {
    override fun emit(value: Any?, continuation: Continuation<*>): Any? = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpCollector()
    }
}
