// Stands for camera-pipe's CameraController: a camera that closes asynchronously (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

interface CameraController {
    fun awaitClosed(continuation: Continuation<*>): Any?
}
