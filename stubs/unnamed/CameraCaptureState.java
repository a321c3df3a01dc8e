// Stands for CameraX's capture state of a session (a library internal CompositeCaptureListener reads (CameraX is not served)):
// its configuration's callbacks and tags.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CameraCaptureState {
    public final Config config;

    public CameraCaptureState(Config config) {
        this.config = config;
    }

    /** The callbacks and tag bundle a capture runs with. */
    public static final class Config {
        public final List<CaptureCallback> callbacks = new ArrayList<>();
        public final TagBundle tagBundle = new TagBundle();
    }
}
