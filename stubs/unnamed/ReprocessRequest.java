// Stands for CameraX's reprocess request (a library internal CameraSession names (CameraX is not served)).
package unnamed;

public final class ReprocessRequest {
}
