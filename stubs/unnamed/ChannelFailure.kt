// Stands for kotlinx.coroutines' ChannelResult.Failed: a send that did not go through (CoroutineTask2).
package unnamed

open class ChannelFailure
