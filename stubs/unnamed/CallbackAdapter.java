// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** Hands a form error to the dismissed callback (kind 8: the load-and-show failure). */
public final class CallbackAdapter {
    public final Runnable callback;
    public final int kind;

    public CallbackAdapter(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void deliver(ErrorInfo error) {
        callback.run();
    }
}
