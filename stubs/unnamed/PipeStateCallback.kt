// Stands for camera-pipe's camera state callback: an open that failed (CoroutineTask2 imports it as CameraStateCallback).
package unnamed

interface PipeStateCallback {
    fun onFailure(device: Any?, error: CameraError)
}
