package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work queued after a subscription purchase flow is launched (ClickListener case 19, kind 8). What
 * kind 8 runs is not named by its caller; the queue runs it off the main thread.
 */
public final class BackgroundTask implements Runnable {
    public static final ExecutorService taskQueue = Executors.newSingleThreadExecutor();

    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
