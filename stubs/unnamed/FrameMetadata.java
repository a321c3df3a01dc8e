// Stands for CameraX's camera-pipe frame metadata (a library internal CaptureResultData reads (CameraX is not served)):
// its values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FrameMetadata {
    public final Map values = new HashMap();
}
