// Stands for kotlinx.coroutines' ChannelResult.Closed: a send on a closed channel and its cause (CoroutineTask2).
package unnamed

class ChannelClosed(@JvmField val cause: Throwable?) : ChannelFailure()
