package unnamed;

import java.util.Collection;
import java.util.Map;

/** Stand-in for CameraX camera-pipe's camera metadata (not served): the modes the camera lists per key. */
public class CameraMetadata {
    public final Map<String, Collection<Integer>> modes;

    public CameraMetadata(Map<String, Collection<Integer>> modes) {
        this.modes = modes;
    }
}
