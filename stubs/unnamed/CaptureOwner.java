// Stands for CameraX's video capture use case (CameraX is not served) that starts a stream-update
// watch.
package unnamed;

public final class CaptureOwner {
}
