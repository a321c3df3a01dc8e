// Stands for kotlinx.coroutines' Job.invokeOnCompletion as CompatUtils calls it on a TimeoutCoroutine: the handler runs when it ends.
package unnamed;

public final class JobCompletions {
    private JobCompletions() {
    }

    public static void invokeOnCompletion(TimeoutCoroutine coroutine, boolean onCancelling, Runnable handler) {
        boolean done;
        synchronized (coroutine) {
            done = coroutine.completed;
            if (!done) {
                coroutine.completionHandlers.add(handler);
            }
        }
        if (done) {
            handler.run();
        }
    }
}
