// Stands for camera-pipe's request to close every camera: answered through its result (CoroutineTask2).
package unnamed

class CloseAllRequest {
    @JvmField
    val result = CompletableValueImpl()
}
