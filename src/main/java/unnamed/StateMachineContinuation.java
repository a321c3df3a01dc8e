/*
 * Holds the suspended state of st0.b for one owner: the saved owner, the saved argument, the
 * result and the label. invokeSuspend stores the resumed value, flags the label and re-enters
 * st0.b with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final st0 owner;
    public st0 savedOwner;
    public ot2 savedArgument;
    public Object result;
    public int label;

    public StateMachineContinuation(st0 st0Var, Continuation continuation) {
        super(continuation);
        this.owner = st0Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets st0.b restore savedOwner and savedArgument and resume at
        // the flagged label.
        return st0.b(this.owner, this);
    }
}
