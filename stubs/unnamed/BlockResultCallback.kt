// Stands for a library callback for a block's outcome (CoroutineTask2 names it ResultCallback, a name the build gives another callback).
package unnamed

interface BlockResultCallback {
    fun onSuccess(value: Any?)

    fun onCancelled()

    fun onError(error: Throwable)
}
