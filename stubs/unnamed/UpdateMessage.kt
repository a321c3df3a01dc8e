// Stands for DataStore's Message.Update: the transform, its answer, the state it was sent against and the caller's context (CoroutineTask2).
package unnamed

import kotlin.coroutines.CoroutineContext

class UpdateMessage(
    @JvmField val transform: Any?,
    @JvmField val deferred: CompletableValue,
    @JvmField val current: Any?,
    @JvmField val callerContext: CoroutineContext
)
