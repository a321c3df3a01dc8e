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
}
