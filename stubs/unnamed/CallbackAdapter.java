// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** Hands a form error to the dismissed callback (kind 8: the load-and-show failure). */
public final class CallbackAdapter implements Runnable, FutureCallback {
    public final Runnable callback;
    public final int kind;

    public final Object target;

    public CallbackAdapter(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
        this.target = callback;
    }

    /**
     * DelegatingHandler's cases: 11 disposes a future resolver's handle when the future is
     * cancelled; 18 hears that an encoder input buffer is done (the encoder stand-in keeps no
     * buffers, so nothing is left to release).
     */
    public CallbackAdapter(Object target, int kind) {
        this.callback = null;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((CompletionHandle) target).dispose();
        } else {
            callback.run();
        }
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    public void deliver(ErrorInfo error) {
        callback.run();
    }
}
