// Stands for CameraX's still-image capture use case (a library internal DelegatingHandler names (CameraX is not served)).
package unnamed;

public abstract class StillCaptureUseCase extends CameraUseCase {
}
