// Stands for kotlinx.coroutines' ChannelResult box: Unit or a ChannelClosed (CoroutineTask2).
package unnamed

class ChannelResult(@JvmField val holder: Any?)
