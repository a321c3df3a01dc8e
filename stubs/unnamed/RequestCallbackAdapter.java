// Stands for a Cronet internal (not served): a request's callback as the engine holds it; finish() runs once it ends.
package unnamed;

import org.chromium.net.UrlRequest;

public abstract class RequestCallbackAdapter {
    public final WrappedUrlRequest request;
    public final UrlRequest.Callback callback;

    protected RequestCallbackAdapter(WrappedUrlRequest request, UrlRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    public abstract void finish();
}
