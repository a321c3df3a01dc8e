// Stands for Guava's AbstractFuture.AtomicHelper (private): compare-and-set on a future's listeners, value and waiters.
package unnamed;

public abstract class AtomicHelperBase {
    public AtomicHelperBase(int kind) {
    }

    public abstract boolean casListeners(FutureState state, Listener expect, Listener update);

    public abstract boolean casValue(FutureState state, Object expect, Object update);

    public abstract boolean casWaiters(FutureState state, Waiter expect, Waiter update);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);
}
