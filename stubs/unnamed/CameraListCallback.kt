// Stands for a minified library internal (not served) that FunctionDispatcher case 5 and CoroutineTask case 12 (camera-pipe's camera list fetch) name; only the members those cases use.
package unnamed

interface CameraListCallback {
    fun onResult(result: Any?)
    fun onSuccess(cameras: List<*>)
    fun onFailure(error: Throwable)
    fun onCancelled()
}
