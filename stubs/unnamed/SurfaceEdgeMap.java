// Stand-in for CameraX's map of output surface edges (a library internal SwitchRunnable2 names; not served).
package unnamed;

import java.util.HashMap;

public class SurfaceEdgeMap extends HashMap<Object, SurfaceEdge> {
}
