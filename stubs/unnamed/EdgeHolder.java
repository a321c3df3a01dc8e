// Stand-in for CameraX's holder of a processor's surface edges (a library internal SwitchRunnable2 names; not served).
package unnamed;

public class EdgeHolder {
    public SurfaceEdgeMap edges;
    public ViewHost host;
}
