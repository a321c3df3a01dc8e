// Stands for a library internal that dispatches a request with a reason code (ActionRunnable2 case 2;
// not identified, not served).
package unnamed;

public interface Dispatcher {
    void dispatch(DispatchRequest request, int reason);
}
