// Stands for CameraX's capture callback that does nothing (a library internal CompositeCaptureListener
// leaves out (CameraX is not served)).
package unnamed;

public final class NoopCaptureListener extends CaptureCallback {
}
