// Stands for a kotlinx.coroutines flow operator internal that FlowCollectContinuation resumes: its collect.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class OperatorFlow {
    public abstract Object collect(Object collector, Continuation<Object> continuation);
}
