// Stands for a library internal (CallbackDispatcher case 11): a task posted to a HandlerOwner's handler.
package unnamed;

public interface PendingTask extends Runnable {
}
