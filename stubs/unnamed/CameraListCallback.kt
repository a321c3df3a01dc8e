// Stands for a minified library internal (not served) that FunctionDispatcher case 5 names; only the members that case uses.
package unnamed

interface CameraListCallback {
    fun onResult(result: Any?)
    fun onFailure(error: Throwable)
    fun onCancelled()
}
