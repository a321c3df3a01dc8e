// Stands for a library internal a waiter blocks on until a task has run (ActionRunnable2 case 3; not
// identified, not served).
package unnamed;

public interface CompletionSignal {
    void signal();
}
