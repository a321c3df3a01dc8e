/*
 * Holds what delayed work needs: a RunnableScheduler, a WorkLauncher, a Clock and a map of
 * runnables that starts empty. The constructor only stores these and creates the map.
 */
package unnamed;

import androidx.work.RunnableScheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");
    public final RunnableScheduler runnableScheduler;
    public final WorkLauncher launcher;
    public final HashMap runnables;
    public final Clock timer;

    public DelayedWorkTracker(RunnableScheduler runnableScheduler, WorkLauncher launcher, Clock timer) {
        this.runnableScheduler = runnableScheduler;
        this.launcher = launcher;
        this.timer = timer;
        this.runnables = new HashMap();
    }
}
