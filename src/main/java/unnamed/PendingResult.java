package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A result some caller waits on; it is set once the awaited task has finished.
 */
public final class PendingResult {
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
}
