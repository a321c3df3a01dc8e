// Stands for camera-pipe's camera state listener (CoroutineTask2).
package unnamed

interface CameraStateListener {
    fun onState(cameraId: String, state: Any?)
}
