// Stands for CameraX's holder of the results a synchronous capture waits for (a library internal
// CompositeCaptureListener fills (CameraX is not served)): done once every awaited frame has come.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SyncCaptureHolder {
    public final Object lock = new Object();
    public final Map<Long, CaptureEntry> results = new HashMap<>();
    public final int awaited;
    public boolean closed;
    public boolean complete;

    public SyncCaptureHolder(int awaited) {
        this.awaited = awaited;
    }

    public void completeIfReady() {
        if (results.size() >= awaited) {
            complete = true;
        }
    }
}
