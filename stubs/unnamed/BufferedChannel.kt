// Stands for kotlinx.coroutines' BufferedChannel: an unlimited channel with trySend results as classes (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.SelectClause1

class BufferedChannel : MessageSender {
    val channel = Channel<Any?>(Channel.UNLIMITED)

    /** Unit when sent, a ChannelClosed when the channel is closed, else a ChannelFailure. */
    fun trySend(element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> ChannelClosed(result.exceptionOrNull())
            else -> ChannelFailure()
        }
    }

    override fun send(continuation: Continuation<*>, message: Any?): Any? = suspending(continuation) { channel.send(message) }

    fun close(cause: Throwable?, unused: Boolean): Boolean = channel.close(cause)

    fun onReceiveClause(): SelectClause1<Any?> = channel.onReceive
}
