// Stand-ins for CameraX camera-pipe internals (not served here), as MultiStepSuspendLambda cases 2-8,
// 18, 21 and 26 call them: the pruning processing queue, the camera availability and camera-list
// flows, the capture producers/handlers and the feature-combination query. Nothing in the app
// starts them; CameraX itself is a stand-in under stubs/androidx/camera.
package unnamed

import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import java.util.ArrayDeque
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ProducerScope

/** Items queued for processing: consumer runs with a session over channel, processor per item. */
class PruningQueue(
    @JvmField val channel: Any?,
    @JvmField val consumer: Any?,
    @JvmField val processor: Any?,
    @JvmField val onFinished: Any?
)

/** The queue's channel seen from a consumer's coroutine. */
class QueueSession(@JvmField val channel: ItemChannel, @JvmField val context: CoroutineContext)

/** The queue's items in order; it has room for capacity of them. */
class ItemChannel(@JvmField val capacity: Int) {
    @JvmField
    val items = ArrayDeque<Any?>()

    /** Drops the oldest items until one more fits. */
    fun awaitCapacity(continuation: Continuation<*>): Any? {
        while (items.size >= capacity && items.isNotEmpty()) {
            items.removeFirst()
        }
        return Unit
    }

    fun push(item: Any?) {
        items.addLast(item)
    }
}

/** Yields a value once on first use. */
fun interface InstanceProvider {
    fun get(): Any?
}

/** The camera threads: a handler on the camera looper and an executor posting to it. */
class CameraThreads(looper: Looper) {
    private val cameraHandler = Handler(looper)

    @JvmField
    val executor = Executor { cameraHandler.post(it) }

    @JvmField
    val lazyExecutor: Lazy<Any?> = lazy { executor }

    fun handler(): Handler = cameraHandler
}

/** Camera availability as a flow: cameraManager is an InstanceProvider of the CameraManager. */
class CameraAvailabilitySource(@JvmField val cameraManager: Any?, @JvmField val threads: Any?)

/** Offers each camera id that becomes available or unavailable. */
class AvailabilityListener(@JvmField val scope: ProducerScope<Any?>) : CameraManager.AvailabilityCallback() {
    override fun onCameraAvailable(cameraId: String) {
        scope.trySend(cameraId)
    }

    override fun onCameraUnavailable(cameraId: String) {
        scope.trySend(cameraId)
    }
}

/** The state of the cameras as a flow. */
class CameraStateSource(@JvmField val cameraManager: CameraManager, @JvmField val threads: CameraThreads)

/** The camera-id list as a flow; cachedIds holds the last list read, under lock. */
class CameraListSource(@JvmField val managerProvider: InstanceProvider, @JvmField val threads: CameraThreads) {
    @JvmField
    val lock = Any()

    @JvmField
    var cachedIds: List<String>? = null

    /** Reads the ids from the camera manager; null when it fails. */
    fun queryCameraIds(): List<String>? {
        val ids = try {
            (managerProvider.get() as CameraManager).cameraIdList.toList()
        } catch (e: Exception) {
            return null
        }
        synchronized(lock) {
            cachedIds = ids
        }
        return ids
    }

    companion object {
        @JvmStatic
        fun emitIds(scope: ProducerScope<Any?>, ids: List<String>) {
            scope.trySend(ids)
        }
    }
}

/** On a change of availability: case 5 offers the camera id, case 6 the new id list. */
class AvailabilityCallback private constructor(
    @JvmField val scope: ProducerScope<Any?>,
    @JvmField val stateSource: CameraStateSource?,
    @JvmField val listSource: CameraListSource?
) : CameraManager.AvailabilityCallback() {
    constructor(scope: ProducerScope<Any?>, source: CameraStateSource) : this(scope, source, null)

    constructor(source: CameraListSource, scope: ProducerScope<Any?>) : this(scope, null, source)

    private fun changed(cameraId: String) {
        if (listSource == null) {
            scope.trySend(cameraId)
            return
        }
        val ids = listSource.queryCameraIds()
        if (ids != null) {
            CameraListSource.emitIds(scope, ids)
        }
    }

    override fun onCameraAvailable(cameraId: String) = changed(cameraId)

    override fun onCameraUnavailable(cameraId: String) = changed(cameraId)
}

/** Closes a callback flow: 1 drops a constraint listener, 2-4 unregister an availability callback. */
class CloseAction(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val listener: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val tracker = (owner as ConstraintWatcher).tracker
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
            3 -> (owner as CameraStateSource).cameraManager.unregisterAvailabilityCallback(listener as CameraManager.AvailabilityCallback)
            else -> (owner as CameraManager).unregisterAvailabilityCallback(listener as CameraManager.AvailabilityCallback)
        }
    }
}

/** Produces capture results into a flow. */
fun interface CaptureProducer {
    fun produce(scope: ProducerScope<Any?>, continuation: Continuation<*>): Any?
}

/** A capture event: its request number and frame. */
class CaptureEvent(@JvmField val requestNumber: Long, @JvmField val frame: Any?)

fun interface CaptureHandler {
    fun handle(event: CaptureEvent, continuation: Continuation<*>): Any?
}

/** A camera graph; controller owns its capture session. */
class CameraGraphHolder(@JvmField val controller: Any?)

/** A session controller: state.sessionProvider yields the current CaptureSessionHolder. */
class SessionController(@JvmField val state: State) {
    @JvmField
    val lock = Any()

    @JvmField
    var closed = false

    class State(@JvmField val sessionProvider: Any?)
}

fun interface SessionProvider {
    fun get(): Any?
}

class CaptureSessionHolder(@JvmField val session: Any?)

/** 1 supported, 2 unsupported, anything else unknown. */
class SupportResult(@JvmField val code: Int)

fun interface FeatureQuerySession {
    fun querySupport(config: FeatureQuery.Config, continuation: Continuation<*>): Any?
}

/** A feature-combination query: its session config. */
class FeatureQuery(@JvmField val config: Config) {
    class Config(@JvmField val outputs: Any?, @JvmField val sessionParameters: Any?)
}

class OutputGroup(@JvmField val streams: Any?)

class StreamSpec(@JvmField val size: Any?, @JvmField val format: Int, @JvmField val dynamicRangeProfile: Long)

object ImageFormats {
    /** The name of an ImageFormat constant, else the number. */
    @JvmStatic
    fun describe(format: Int): String = when (format) {
        0x23 -> "YUV_420_888"
        0x100 -> "JPEG"
        0x22 -> "PRIVATE"
        0x20 -> "RAW_SENSOR"
        else -> "UNKNOWN($format)"
    }
}
