// Stand-in for CameraX camera-pipe's log-level checks (not served): whether a level is logged under "CXCP".
package unnamed;

import android.util.Log;

public final class LogLevels {
    private LogLevels() {
    }

    public static boolean isWarnEnabled() {
        return Log.isLoggable("CXCP", Log.WARN);
    }

    public static boolean isErrorEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }

    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
