// Stands for a library internal holding a kotlinx.coroutines dispatcher for work off the main thread (DelayedCoroutine reads it).
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    val background: CoroutineDispatcher = Dispatchers.Default
}
