// Stands for Cronet's org.chromium.net.UrlRequest (cronet-api is not served): a request and the callback that hears how it ends.
package org.chromium.net;

public abstract class UrlRequest {
    public abstract static class Callback {
        public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

        public void onCanceled(UrlRequest request, UrlResponseInfo info) {
        }
    }
}
