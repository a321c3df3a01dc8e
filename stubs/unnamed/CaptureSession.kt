// Stands for camera-pipe's capture session and its request controller (CoroutineTask2): no camera takes a
// submission here, so each is answered false through its deferred.
package unnamed

class CaptureSession {
    @JvmField
    val controller = Controller()

    class Controller {
        fun submitParameters(parameters: Map<*, *>, callback: CaptureCallback): DeferredValue = notSubmitted()

        fun submitRequest(request: CaptureRequestSpec, parameters: Map<*, *>): DeferredValue = notSubmitted()

        private fun notSubmitted(): DeferredValue {
            val result = CompletableValueImpl()
            result.complete(false)
            return result
        }
    }

    companion object {
        @JvmStatic
        fun controllerOf(session: CaptureSession): Controller = session.controller
    }
}
