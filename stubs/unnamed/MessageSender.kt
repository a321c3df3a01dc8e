// Stands for kotlinx.coroutines' SendChannel as a body calls it: send with the caller's continuation (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

interface MessageSender {
    fun send(continuation: Continuation<*>, message: Any?): Any?
}
