// Stand-in for a library coroutine internal reached only by MultiStepSuspendLambda's library cases
// (3, 10, 11, 13-17, 20, 24, 25); in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

interface EventDispatcher {
    fun onMessage(event: MessageEvent, continuation: Continuation<*>): Any?

    fun onStatus(event: StatusEvent, continuation: Continuation<*>): Any?

    fun onControl(event: ControlEvent, continuation: Continuation<*>): Any?

    fun onError(event: ErrorEvent, continuation: Continuation<*>): Any?
}
