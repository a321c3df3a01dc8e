// Stands for the ads SDK's listener proxy: calls an action on the listener it wraps, on the main thread (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdListenerProxyImpl(@JvmField val listener: Any?) : AdListenerProxy {
    fun invokeAsync(action: ListenerAction, continuation: Continuation<*>): Any? =
        suspending(continuation) { withContext(Dispatchers.Main) { action.invoke(listener) } }
}
