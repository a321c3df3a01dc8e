// Stands for CameraX's session-config adapter (a library internal UseCaseCameraConfig holds (CameraX is not served)).
package unnamed;

public final class SessionConfigAdapter {
}
