// Stands for a request a Dispatcher takes (ActionRunnable2 case 2; a library internal, not identified,
// not served).
package unnamed;

public interface DispatchRequest {
}
