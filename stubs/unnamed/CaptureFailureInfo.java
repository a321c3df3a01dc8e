// Stands for CameraX's capture failure (a library internal CompositeCaptureListener hands on (CameraX is not served)).
package unnamed;

public final class CaptureFailureInfo {
}
