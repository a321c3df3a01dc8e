// Stand-in for a queue whose tasks run one at a time on an executor (a library internal SwitchRunnable names; not served).
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialTaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public boolean running;
    public Executor executor;
    public Runnable drainTask;
}
