// Stands for WorkManager's Clock (work 2.8+; the build has 2.7.1), as DelayedWorkTracker holds it.
package unnamed;

public interface Clock {
}
