// Stands for kotlinx.coroutines' AbstractSharedFlow (internal) as a slot names its owner.
package unnamed;

public interface SlotOwner {
}
