// Stands for DataStore's DataStoreImpl: its IO coordinator, in-memory cache and write actor (CoroutineTask2).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The cache reads as a new UninitializedState until update stores a state, and the coordinator's
 * IO context is always Dispatchers.IO.
 */
class PreferenceStore(scope: CoroutineScope) {
    @JvmField
    val coordinator = Coordinator()

    @JvmField
    val inMemoryCache = Cache()

    @JvmField
    val writeActor = WriteActor(this, scope)

    class Coordinator {
        fun ioContext(): CoroutineContext = Dispatchers.IO
    }

    class Cache {
        @JvmField
        val flow: Any = SharedState()

        fun currentState(): Any? = (flow as SharedState).states.value ?: UninitializedState()

        fun update(state: StoreState) {
            (flow as SharedState).states.value = state
        }
    }

    class WriteActor(@JvmField val store: PreferenceStore, @JvmField val scope: Any) {
        @JvmField
        val messages: Any = BufferedChannel()

        @JvmField
        val remaining: Any = CounterHolder()
    }
}
