// Stands for CameraX's session helper (a library internal ConstrainedSessionFactory calls (CameraX is not served)):
// the outputs of a session by the keys of its surfaces.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionUtils {
    private SessionUtils() {
    }

    public static Map buildOutputMap(Map surfaces, CameraProperties characteristics) {
        return new LinkedHashMap(surfaces);
    }
}
