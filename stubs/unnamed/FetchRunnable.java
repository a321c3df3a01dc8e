// Stands for a camera-pipe fetch step (CameraX is not served): runs the owner's fetch and completes
// the caller's future with its result; the stand-in's owner fetches nothing, so it completes with
// null.
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FetchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object completer;

    public FetchRunnable(int kind, Object owner, Object completer) {
        this.kind = kind;
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public void run() {
        ((CallbackToFutureAdapter.Completer) completer).set(null);
    }
}
