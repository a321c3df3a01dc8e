// Stands for a library internal ActionRunnable case 0 posts to (not identified, not served): it is
// handed a request code and the ListenableFuture completed for it.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureHandler {
    void handle(int code, ListenableFuture future);
}
