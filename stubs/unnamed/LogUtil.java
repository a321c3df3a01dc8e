// Stand-in for CameraX's Logger (a library internal SwitchRunnable names; not served).
package unnamed;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Tink's error report (VersatileHandler: its caller then yields null). */
    public static void reportError(String message) {
        Log.e("Tink", message);
    }

    /** Lifecycle's observer calls: an observer method that threw fails the event with its cause. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
