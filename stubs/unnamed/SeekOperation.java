// Stands for kotlinx.coroutines' AbstractSharedFlowSlot (internal) as SeekPending extends it.
package unnamed;

public abstract class SeekOperation {
    public abstract boolean tryAddPending(OperationContext context);

    public abstract Continuation2[] drainPending(OperationContext context);
}
