// Stands for a CameraX camera-pipe internal (not served): its log (tag CXCP).
package unnamed;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void error(String message) {
        Log.e("CXCP", message);
    }
}
