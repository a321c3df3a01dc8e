// Stands for the library helper ActionRunnable2 case 0 releases resources with (not identified, not
// served): a null resource is skipped. TaskWrapper extends it.
package unnamed;

import android.graphics.Bitmap;
import android.os.Looper;

public class HashUtil {
    protected HashUtil() {
    }

    /** CameraX's main-thread check (VirtualCameraImpl's minified call): camera events come on the main thread. */
    public static void g() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void release(ReleasableResource resource) {
        if (resource != null) {
            resource.release();
        }
    }

    /** Cancels the scope's job (FirebaseThreadInvoker's teardown). */
    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /** Glide's bytes per pixel of a bitmap config (AnimatedDrawableResource). */
    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            return 2;
        }
        return config == Bitmap.Config.RGBA_F16 ? 8 : 4;
    }

    /** Glide's main-thread assertion (RequestManagerRetriever). */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
