// Stands for a CameraX camera-pipe internal (not served): its log (tag CXCP).
package unnamed;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void error(String message) {
        Log.e("CXCP", message);
    }

    /** The tag as logged: at most 23 characters (CameraX's Logger; DelegatingHandler, RetryingInitializer). */
    public static String tag(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void info(String tag, String message) {
        Log.i(tag(tag), message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag(tag), message);
    }
}
