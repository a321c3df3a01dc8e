// Stands for the ads SDK's listener call: what is invoked on a listener (CoroutineTask2).
package unnamed

fun interface ListenerAction {
    fun invoke(listener: Any?)
}
