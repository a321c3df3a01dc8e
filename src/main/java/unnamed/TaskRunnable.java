package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A runnable whose work depends on kind. Kind 1: a cancelled stream-update watch; the watch is
 * marked cancelled and its capture callback leaves the session.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        ((AtomicBoolean) first).set(true);
        ((StreamUpdateTracker) second).sessionBuilder.removeCaptureCallback(third);
    }
}
