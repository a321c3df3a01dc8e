// Stands for the owner of a Dispatcher (ActionRunnable2 case 2; a library internal, not identified, not
// served).
package unnamed;

public class DispatchOwner {
    public Object dispatcher;
}
