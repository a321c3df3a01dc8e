package unnamed;

import androidx.core.util.Pools;

/**
 * Object pool whose acquire and release share one lock, so concurrent callers never interleave
 * inside SimplePool's array handling.
 */
public final class SynchronizedBoundedPool extends Pools.SimplePool {
    public final Object lock = new Object();

    @Override
    public final boolean release(Object o) {
        // A null object throws NullPointerException before the lock is taken.
        o.getClass();
        synchronized (lock) {
            return super.release(o);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    public SynchronizedBoundedPool(int i) {
        super(i);
    }
}
