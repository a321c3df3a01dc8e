// Stands for CameraX's executors (CameraX is not served): a background pool and a direct executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static Executor background() {
        return BACKGROUND;
    }

    public static Executor direct() {
        return Runnable::run;
    }
}
