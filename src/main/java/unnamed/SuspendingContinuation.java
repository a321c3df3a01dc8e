package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public final SuspendOwner owner;
    public int result;
    public Object state;

    public SuspendingContinuation(SuspendOwner suspendOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = suspendOwner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // Sets the sign bit of result, keeping the other bits, before resuming the owner.
        this.result |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
