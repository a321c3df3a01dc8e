// Stands for camera-pipe's capture session and its request controller: submissions answered through a deferred (CoroutineTask2).
package unnamed

class CaptureSession {
    @JvmField
    val controller = Controller()

    class Controller {
        @JvmField
        val submitted = ArrayList<Any?>()

        fun submitParameters(parameters: Map<*, *>, callback: CaptureCallback): DeferredValue = submit(parameters)

        fun submitRequest(request: CaptureRequestSpec, parameters: Map<*, *>): DeferredValue = submit(request)

        private fun submit(item: Any?): DeferredValue {
            submitted.add(item)
            val result = CompletableValueImpl()
            result.complete(true)
            return result
        }
    }

    companion object {
        @JvmStatic
        fun controllerOf(session: CaptureSession): Controller = session.controller
    }
}
