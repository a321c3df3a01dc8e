// Stand-in for CameraX's Logger (a library internal SwitchRunnable names; not served).
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Lifecycle's observer calls: an observer method that threw fails the event with its cause. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** A when without a matching branch (Kotlin's NoWhenBranchMatchedException). */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
