package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final LockOwner owner;

    public OwnedRunnable(LockOwner owner) {
        super();
        this.owner = owner;
    }

    // Exposes the protected setter so the owning thread can be recorded from outside.
    public static void setOwnerThread(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {}

    @Override
    public final String toString() {
        return this.owner.toString();
    }
}
