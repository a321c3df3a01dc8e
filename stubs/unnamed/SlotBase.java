// Stands for kotlinx.coroutines' AbstractSharedFlowSlot (internal): a collector's slot in a shared flow.
package unnamed;

public abstract class SlotBase {
    public abstract boolean tryAcquire(SlotOwner flow);

    public abstract Waiter[] release(SlotOwner flow);
}
