// Stands for a library's settable future base (as TaskResultForwarder completes it): concurrent-futures'
// AbstractResolvableFuture with set and setException public.
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public abstract class SettableFutureBase extends AbstractResolvableFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
