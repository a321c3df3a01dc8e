// Stands for CameraX's capture request (a library internal CameraSession names (CameraX is not served)).
package unnamed;

public final class CaptureRequestInfo {
}
