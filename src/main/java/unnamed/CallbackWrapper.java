package unnamed;

/** A step handed on as a callback, by kind; kind 1: the consent form is done (or was skipped), so the next start step runs. */
public final class CallbackWrapper implements Runnable {
    public final int kind;
    public final InvokableFunction next;

    public CallbackWrapper(int kind, InvokableFunction next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public void run() {
        next.invoke();
    }
}
