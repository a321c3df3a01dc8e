// Stands for CameraX's AsyncFunction (CameraX is not served): turns a value into a future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureFunction {
    ListenableFuture apply(Object input);
}
