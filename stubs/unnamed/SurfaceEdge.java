// Stand-in for CameraX's surface edge (a library internal SwitchRunnable2 names; not served).
package unnamed;

public class SurfaceEdge {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
