// Stands for a Google Play services executor internal (not served here): a wrapped scheduled executor (VersatileHandler).
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledExecutorWrapper {
    public final ScheduledExecutorService executor;

    public ScheduledExecutorWrapper(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
