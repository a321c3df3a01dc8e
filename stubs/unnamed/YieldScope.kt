// Stands for the Kotlin standard library's SequenceScope as FlowCollectCoroutine yields through it with its continuation.
package unnamed

import kotlin.coroutines.Continuation

abstract class YieldScope {
    abstract fun yieldValue(value: Any?, continuation: Continuation<Any?>): Any?
}
