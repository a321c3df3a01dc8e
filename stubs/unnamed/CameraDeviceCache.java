package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX camera-pipe's per-camera cache (not served). */
public class CameraDeviceCache {
    public final Map<String, Object> entries = new HashMap<>();

    public Object lookup(String cameraId) {
        return entries.get(cameraId);
    }
}
