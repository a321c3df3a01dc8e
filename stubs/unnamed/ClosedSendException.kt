// Stands for kotlinx.coroutines' ClosedSendChannelException (CoroutineTask2).
package unnamed

class ClosedSendException(message: String?) : IllegalStateException(message)
