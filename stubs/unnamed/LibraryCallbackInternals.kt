// Stands for minified library internals (coroutines/flow helpers, camera capture plumbing) that only FunctionDispatcher's library cases name and that no served
// artifact offers under a public name. Each carries only the members those cases use.
package unnamed

import android.hardware.camera2.CaptureResult
import kotlin.coroutines.Continuation

/** Case 5: a result callback told of success, failure or cancellation. */
interface CameraListCallback {
    fun onResult(result: Any?)
    fun onFailure(error: Throwable)
    fun onCancelled()
}

/** Case 10 (not the Dispatcher ActionRunnable2 dispatches through). */
class ResultDispatcher(@JvmField val result: Any?)

/** Case 12. */
fun interface Mapper {
    fun map(value: Int?): Any?
}

/** Case 13 and FunctionDispatcher's (ErrorSink, Marker) constructor. */
fun interface ErrorSink {
    fun complete(value: Any?)
}

class Marker

/** Cases 16 and 20: a queue of pending values. */
class Holder(@JvmField val queue: ArrayDeque<Any?> = ArrayDeque())

class QueueHolder(@JvmField val queue: ArrayDeque<Any?> = ArrayDeque())

/** Case 18. */
class ErrorHolder(@JvmField val source: Continuation<Unit>)

/** Case 19: events handed to a channel. */
class EventPayload

class EventWrapper(@JvmField val payload: EventPayload)

class EventChannel {
    @JvmField val sent = ArrayList<EventWrapper>()

    fun send(event: EventWrapper) {
        sent.add(event)
    }
}

class ChannelHolder(@JvmField val channel: Any?)

class ScopeHolder(@JvmField val channelHolder: ChannelHolder)

/** Case 21: one capture result's values by key. */
class CaptureResultHolder(@JvmField val results: Map<CaptureResult.Key<*>, Any?>)

/** Case 22. */
class Connection

class ConnectionManager {
    @JvmField var connection: Connection? = null
}

/** Case 28. */
class ResultSlot {
    @JvmField var pending: Any? = null
}
