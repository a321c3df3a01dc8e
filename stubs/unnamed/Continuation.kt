// Stands for kotlin.coroutines.Continuation as the decompiled Kotlin bodies name it in this package (CoroutineTask2,
// FlowCollectCoroutine): a continuation of any result type.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<*>
