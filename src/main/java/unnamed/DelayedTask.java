package unnamed;

/**
 * TimedTask receives the time value; running the task resumes the continuation on the
 * dispatcher.
 */
public final class DelayedTask extends TimedTask {
    public final LoopDispatcher target;
    public final PendingContinuation action;

    public DelayedTask(LoopDispatcher dispatcher, long j, PendingContinuation continuation) {
        super(j);
        this.target = dispatcher;
        this.action = continuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.action.resumeOn(this.target);
    }

    @Override // unnamed.TimedTask
    public final String toString() {
        // Adds the continuation's text to the base description.
        return super.toString() + this.action;
    }
}
