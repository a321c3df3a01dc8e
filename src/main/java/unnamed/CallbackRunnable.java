/*
 * Runs one terminal callback of a wrapped request: kind 0 delivers onCanceled, and any other kind
 * delivers onSucceeded, both with the stored response info. Either way the adapter is then
 * finished and the engine's active request count drops by one.
 */
package unnamed;

import org.chromium.net.UrlResponseInfo;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final RequestCallbackAdapter adapter;
    public final UrlResponseInfo info;

    public CallbackRunnable(RequestCallbackAdapter adapter, UrlResponseInfo info, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void run() {
        UrlResponseInfo responseInfo = this.info;
        RequestCallbackAdapter callbackAdapter = this.adapter;
        switch(this.kind) {
            case 0: {
                WrappedUrlRequest request = callbackAdapter.request;
                try {
                    callbackAdapter.callback.onCanceled(request, responseInfo);
                }
                catch(Exception exception) {
                    WrappedUrlRequest.reportCallbackError(request, "onCanceled", exception);
                }
                callbackAdapter.finish();
                request.engine.activeRequests.decrementAndGet();
                return;
            }
            default: {
                WrappedUrlRequest request = callbackAdapter.request;
                try {
                    callbackAdapter.callback.onSucceeded(request, responseInfo);
                }
                catch(Exception exception) {
                    WrappedUrlRequest.reportCallbackError(request, "onSucceded", exception);
                }
                callbackAdapter.finish();
                request.engine.activeRequests.decrementAndGet();
            }
        }
    }
}
