// Stands for kotlin.coroutines.Continuation as FlowCollectContinuation names it.
package unnamed;

public interface CoroutineContinuation extends kotlin.coroutines.Continuation<Object> {
}
