// Stands for a library handle (not served here) of work that can be cancelled.
package unnamed;

public interface CancelHandle {
    void cancel();
}
