// Stands for kotlinx.coroutines' withContextUndispatched (internal) as FlowTransformer calls it: the value emitted
// downstream in the given context.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object AssemblyBuilder {
    suspend fun emit(context: CoroutineContext, value: Any?, countOrElement: Any?, action: ActionHandle) {
        withContext(context) { action.source.emit(value) }
    }
}
