/*
 * Continuation for a suspending ContinuationBody.run call. Its one method, invokeSuspend, stores
 * the incoming result, sets the sign bit of label and re-enters owner.run with this continuation.
 * The saved fields are public and are not written anywhere in this class.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBody savedOwner;
    public Object savedFirst;
    public Object savedSecond;
    public StateSnapshot savedState;
    public Object result;
    public int label;
    public final ContinuationBody owner;

    public ContinuationImpl(ContinuationBody continuationBody, Continuation continuationBase) {
        super(continuationBase);
        this.owner = continuationBody;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR keeps the low bits of label and sets the sign bit. For example, label 2 becomes
        // Integer.MIN_VALUE + 2, a negative value.
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null on this path, and run's return value is handed back
        // unchanged.
        return this.owner.run(null, this);
    }
}
