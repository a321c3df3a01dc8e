// Stands for a CameraX camera-pipe internal (not served): logs an unsupported value (tag CXCP).
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportUnsupported(Object value, String message) {
        Log.e("CXCP", message + value);
    }
}
