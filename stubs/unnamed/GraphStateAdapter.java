// Stands for CameraX's graph-state to camera-state adapter (a library internal UseCaseCameraConfig holds (CameraX is not served)).
package unnamed;

public final class GraphStateAdapter {
}
