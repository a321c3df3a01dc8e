// Stands for WorkManager's WorkLauncher (work 2.8+; the build has 2.7.1), as DelayedWorkTracker holds it.
package unnamed;

public interface WorkLauncher {
}
