/*
 * Continuation for a suspending call made by a SuspendOwner. Each time it resumes, it stores the
 * incoming value, flags the call as resumed and hands itself back to the owner's resume method,
 * which continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public int result;
    public Object state;

    public SuspendingContinuation(SuspendOwner suspendOwner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The sign bit is set on top of whatever state number the owner stored, so the owner can
        // tell a resumption from a first call.
        this.result |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
