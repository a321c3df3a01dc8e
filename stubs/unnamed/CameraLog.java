// Stands for CameraX's logger and the camera-pipe's log (tag CXCP): library internals (CameraX is not served).
package unnamed;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void error(String message) {
        Log.e("CXCP", message);
    }

    /** The tag as logged: at most 23 characters. */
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
