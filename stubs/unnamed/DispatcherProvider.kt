// Stands for kotlinx.coroutines internal: the default dispatcher (CoroutineTask2).
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
