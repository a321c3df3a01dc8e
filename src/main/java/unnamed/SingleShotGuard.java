package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Slot that can be taken only while its state is empty; release clears it again.
public final class SingleShotGuard extends SlotBase {
	public final AtomicReference claimed = new AtomicReference<>(null);

	@Override
	public final boolean tryAcquire(SlotOwner flow) {
		if (claimed.get() != null) {
			return false;
		}
		claimed.set(SlotMarkers.ALLOCATED);
		return true;
	}

	@Override
	public final Waiter[] release(SlotOwner flow) {
		claimed.set(null);
		return SlotArrays.EMPTY;
	}
}
