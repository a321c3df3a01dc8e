// Stands for CameraX's camera whose events a virtual camera passes on (a library internal
// VirtualCameraImpl and CompositeCaptureListener name (CameraX is not served)): the event listeners, and the
// events attached, detached, updated and reset (c, e, h, i).
package unnamed;

import java.util.HashSet;

public abstract class CameraDelegate {
    public final HashSet listeners = new HashSet();

    public abstract void c(CameraEvent event);

    public abstract void e(CameraEvent event);

    public abstract void h(CameraEvent event);

    public abstract void i(CameraEvent event);
}
