package unnamed;

public final class SynchronizedBoundedPool extends BoundedPool {
    public final Object lock = new Object();

    @Override
    public final boolean offer(Object o) {
        o.getClass();
        synchronized (lock) {
            return super.offer(o);
        }
    }

    @Override
    public final Object poll() {
        synchronized (lock) {
            return super.poll();
        }
    }

    public SynchronizedBoundedPool(int i) {
        super(i);
    }
}
