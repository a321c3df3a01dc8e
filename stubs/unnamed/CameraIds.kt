// Stands for camera-pipe's CameraId formatting (CoroutineTask2).
package unnamed

object CameraIds {
    @JvmStatic
    fun describe(cameraId: String): String = "Camera $cameraId"
}
