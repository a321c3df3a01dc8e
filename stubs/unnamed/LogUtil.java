// Stand-in for CameraX's Logger (a library internal SwitchRunnable names; not served).
package unnamed;

import android.util.Log;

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
}
