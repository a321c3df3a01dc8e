// Stands for Cronet's request callback dispatcher (Cronet is not served): the request and the
// caller's callback.
package unnamed;

public final class RequestCallbackDispatcher {
    public final NetworkRequest request;
    public final Callback callback;

    public RequestCallbackDispatcher(NetworkRequest request, Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    public interface Callback {
        void onResponseStarted(NetworkRequest request, Object responseInfo);
    }
}
