// Stands for the handle a future resolver hands back (a library internal DelegatingHandler builds):
// cancelling the future disposes it.
package unnamed;

public final class CompletionHandle {
    public final Completer completer;
    public boolean disposed;

    public CompletionHandle(Completer completer) {
        this.completer = completer;
    }

    public void dispose() {
        disposed = true;
    }
}
