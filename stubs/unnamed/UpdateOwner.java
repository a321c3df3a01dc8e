// Stands for a library internal DelegatingHandler's triggerUpdate reads: the target it updates.
package unnamed;

public final class UpdateOwner {
    public Target target;

    /** What is updated. */
    public interface Target {
        void update();
    }
}
