package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A runnable whose work depends on kind. Kind 1: a cancelled stream-update watch; the watch is
 * marked cancelled and its capture callback leaves the session. Kind 13: a listenable future
 * finished; its value or failure resumes the suspended caller, a cancelled future cancels it.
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

    public TaskRunnable(int kind, Object first, Object second) {
        this(kind, first, second, null);
    }

    @Override
    public void run() {
        if (kind == 13) {
            java.util.concurrent.Future future = (java.util.concurrent.Future) first;
            SuspendHandle handle = (SuspendHandle) second;
            if (future.isCancelled()) {
                handle.cancel(null);
                return;
            }
            try {
                handle.resumeWith(FutureValues.getDoneValue(future));
            } catch (java.util.concurrent.ExecutionException e) {
                handle.resumeWith(kotlin.ResultKt.createFailure(e.getCause()));
            }
            return;
        }
        ((AtomicBoolean) first).set(true);
        ((StreamUpdateTracker) second).sessionBuilder.removeCaptureCallback(third);
    }
}
