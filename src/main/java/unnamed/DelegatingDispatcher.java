/*
 * Wraps a dispatcher and forwards the dispatch calls n, q and t to it, while the timed calls g and
 * i go to a second delegate chosen once in the constructor. That delegate is the wrapped
 * dispatcher itself when it also implements yx0, otherwise vv0.a. toString reports only the
 * supplied description.
 */
package unnamed;

public final class DelegatingDispatcher extends ym0 implements yx0 {
    public final String description;

    public final yx0 delayDelegate;

    public final ym0 dispatcherDelegate;

    public DelegatingDispatcher(ym0 coroutineDispatcher, String description) {
        yx0 delay;
        this.dispatcherDelegate = coroutineDispatcher;
        this.description = description;
        // The type check runs once here, so later timed calls never repeat it.
        if (coroutineDispatcher instanceof yx0) {
            delay = (yx0) coroutineDispatcher;
        } else {
            delay = null;
        }
        // Null here means the wrapped dispatcher lacks yx0, so the fallback is used.
        if (delay == null) {
            delay = vv0.a;
        }
        this.delayDelegate = delay;
    }

    @Override
    public final i11 g(long time, Runnable runnable, wm0 coroutineContext) {
        return this.delayDelegate.g(time, runnable, coroutineContext);
    }

    @Override
    public final void i(long time, p70 cancellableContinuation) {
        this.delayDelegate.i(time, cancellableContinuation);
    }

    @Override
    public final void n(wm0 coroutineContext, Runnable runnable) {
        this.dispatcherDelegate.n(coroutineContext, runnable);
    }

    @Override
    public final void q(wm0 coroutineContext, Runnable runnable) {
        this.dispatcherDelegate.q(coroutineContext, runnable);
    }

    @Override
    public final boolean t(wm0 coroutineContext) {
        return this.dispatcherDelegate.t(coroutineContext);
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
