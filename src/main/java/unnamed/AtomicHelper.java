/*
 * Implements its base's compare-and-set and ordered-store operations through reflective field
 * updaters passed in by the caller. It uses one updater each for a waiter's thread and next link,
 * and for a FutureState's waiters, listeners and value. The three cas methods share one retry
 * pattern, and the two put methods use lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends AtomicHelperBase {
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicHelper(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater,
            AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        super(0);
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casListeners(FutureState state, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater updater;
        // A failed compareAndSet is retried only while the field still holds expect, so false is
        // returned only once another thread has stored a different value.
        do {
            updater = this.listenersUpdater;
            if (updater.compareAndSet(state, expect, update)) {
                return true;
            }
        } while (updater.get(state) == expect);
        return false;
    }

    @Override
    public final boolean casValue(FutureState state, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(state, expect, update)) {
                return true;
            }
        } while (updater.get(state) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureState state, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(state, expect, update)) {
                return true;
            }
        } while (updater.get(state) == expect);
        return false;
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        // lazySet is an ordered store without a full fence, so another thread is only guaranteed
        // to see it after a later volatile write or successful CAS.
        waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }
}
