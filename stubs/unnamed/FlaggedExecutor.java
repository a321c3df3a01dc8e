// Stands for a library executor that marks the thread while one of its tasks runs (ActionRunnable2
// case 4; not identified, not served).
package unnamed;

public class FlaggedExecutor {
    public final ThreadLocal insideTask = new ThreadLocal();
}
