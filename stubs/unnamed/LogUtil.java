// Stand-in for library loggers and failure helpers as the copies call them (not served): CameraX's Logger
// (SwitchRunnable), Tink's log (VersatileHandler, AesCmacFactory), Kotlin's when failure, lifecycle/engine failures.
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** A Kotlin when without a matching branch (CompatUtils.toProtoCode). */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void warn(String message, Exception exception) {
        Log.w("Tink", message, exception);
    }

    public static void error(String message) {
        Log.e("Tink", message);
    }

    /** Tink's error report (VersatileHandler: its caller then yields null). */
    public static void reportError(String message) {
        Log.e("Tink", message);
    }

    /** A when without a matching branch (Kotlin's NoWhenBranchMatchedException). */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Lifecycle's observer calls (an observer method that threw) and Tink's engine lookup (no provider could
     * make the engine): fail with the cause. */
    public static void fail(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
