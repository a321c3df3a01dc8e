// Stands for a CameraX camera-pipe internal (not served): a logged warning (tag CXCP).
package unnamed;

import android.util.Log;

public final class CameraWarnings {
    private CameraWarnings() {
    }

    public static void warn(String message) {
        Log.w("CXCP", message);
    }
}
