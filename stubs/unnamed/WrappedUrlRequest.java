// Stands for a Cronet internal (not served): a request of a StreamEngine; callback errors are logged against it.
package unnamed;

import android.util.Log;

import org.chromium.net.UrlRequest;

public abstract class WrappedUrlRequest extends UrlRequest {
    public final StreamEngine engine;

    protected WrappedUrlRequest(StreamEngine engine) {
        this.engine = engine;
    }

    public static void reportCallbackError(WrappedUrlRequest request, String method, Exception exception) {
        Log.e("cr_UrlRequest", "Exception in " + method + " method", exception);
    }
}
