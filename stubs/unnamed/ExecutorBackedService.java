// Stands for a Firebase internal (not served): a service of one app working on its background, blocking and lite
// executors and its scheduler (SchedulerComponentFactory's component).
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBackedService {
    public final AppInstance app;
    public final Provider publishers;
    public final Executor backgroundExecutor;
    public final Executor blockingExecutor;
    public final Executor liteExecutor;
    public final ScheduledExecutorService scheduler;

    public ExecutorBackedService(AppInstance app, Provider publishers, Executor backgroundExecutor, Executor blockingExecutor,
            Executor liteExecutor, ScheduledExecutorService scheduler) {
        this.app = app;
        this.publishers = publishers;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        this.liteExecutor = liteExecutor;
        this.scheduler = scheduler;
    }
}
