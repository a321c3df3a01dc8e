/*
 * An async transform whose behaviour depends on a mode fixed at construction. In mode 0 it
 * compares the completed values of two futures. If they are equal, the input passes through as an
 * immediate future. Otherwise it chains an AsyncStep onto the second future, wrapped with the
 * current trace span and run on the loader's executor. Any other mode forwards to the owner's
 * source stage through then, using the stored step and executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ChainedFunction implements AsyncTransform {
    public final int mode;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * What the three object fields hold depends on mode; apply shows which cast each mode expects.
     */
    public ChainedFunction(int i, Object obj, Object obj2, Object obj3) {
        this.mode = i;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture listenableFuture;
        switch (this.mode) {
            case 0:
                CachedLoader loader = (CachedLoader) this.owner;
                BaseFuture current = (BaseFuture) this.first;
                BaseFuture next = (BaseFuture) this.second;
                if (FutureUtils.getDone(current).equals(FutureUtils.getDone(next))) {
                    listenableFuture = FutureUtils.immediate(obj);
                } else {
                    AsyncStep step = new AsyncStep(3, loader, next);
                    int level = TraceConfig.level;
                    TraceSpan span = Tracing.current();
                    listenableFuture = FutureUtils.transformAsync(next, new AsyncStep(5, span, step), (TaskExecutor) loader.executor);
                    synchronized (loader.lock) {
                    }
                }
                return listenableFuture;
            default:
                return ((StageHolder) this.owner).source.then((AsyncStep) this.first, (Executor) this.second);
        }
    }
}
