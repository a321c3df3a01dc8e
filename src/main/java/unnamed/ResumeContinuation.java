/*
 * Continuation frame for PendingOperation.process. On resumption it stores the incoming result,
 * sets the top bit of label, and calls process again with a null input and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public OperationInput L$1;
    public final PendingOperation this$0;

    public ResumeContinuation(PendingOperation operation, Continuation completion) {
        super(completion);
        this.this$0 = operation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= -2147483648;
        return this.this$0.process((OperationInput) null, this);
    }
}
