// Stands for camera-pipe's error code of a Camera2 exception (CoroutineTask2).
package unnamed

import android.hardware.camera2.CameraAccessException

object CameraErrors {
    /** The CameraAccessException reason, 0 for any other error. */
    @JvmStatic
    fun errorCodeOf(error: Throwable): Int = (error as? CameraAccessException)?.reason ?: 0
}
