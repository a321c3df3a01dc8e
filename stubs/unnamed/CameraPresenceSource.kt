// Stands for camera-pipe's camera presence source: whether it monitors, the cameras it last saw (CoroutineTask2).
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicBoolean

abstract class CameraPresenceSource {
    @JvmField
    val monitoring: Any = AtomicBoolean(true)

    @JvmField
    var cameras: List<*> = emptyList<Any?>()

    fun updateCameras(cameras: List<*>, extra: Any?) {
        this.cameras = cameras
    }

    abstract fun queryCameras(): ListenableFuture<*>
}
