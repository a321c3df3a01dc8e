// Stands for kotlinx.coroutines' SharedFlowImpl (internal) as SeekPending reads it: the positions and the
// continuations to resume once a slot is freed (the library's work: abstract).
package unnamed;

public abstract class SeekContext implements OperationContext {
    public long currentPosition;
    public long maxPosition;

    public abstract Continuation2[] takeContinuations(long position);
}
