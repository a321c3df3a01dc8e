// Stands for CameraX's tag bundle of a capture session (CameraX is not served).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TagBundle {
    public final Map tags = new HashMap();
}
