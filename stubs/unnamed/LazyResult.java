// Stands for CameraX's lazily made camera (a library internal UseCaseCameraConfig holds (CameraX is not served)).
package unnamed;

public final class LazyResult {
}
