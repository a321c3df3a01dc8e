// Stands for camera-pipe's error source (CoroutineTask2).
package unnamed

enum class ErrorSource {
    CAMERA2_EXCEPTION
}
