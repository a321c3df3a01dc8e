package unnamed;

import androidx.core.util.Pools;

/** A thread-safe object pool of a fixed size (AndroidX's SynchronizedPool). */
public final class SharedPool extends Pools.SynchronizedPool<Object> {
    public SharedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
