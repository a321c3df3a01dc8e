/*
 * Forwards a cancellation throwable to a BackPressHandler at most once; the atomic compare-and-set
 * in handle keeps concurrent calls from both invoking it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends CompletionNode {
    public final BackPressHandler handler;
    /**
     * Starts at 0 and is flipped to 1 through invokedUpdater on the first handle call.
     */
    private volatile int _invoked$volatile;
    public static final AtomicIntegerFieldUpdater invokedUpdater;

    public OnceCancelHandler(BackPressHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean handlesCancellation() {
        return true;
    }

    @Override
    public final void handle(Throwable throwable) {
        // Only the first call reaches the handler.
        if(OnceCancelHandler.invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(throwable);
        }
    }

    static {
        invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
    }
}
