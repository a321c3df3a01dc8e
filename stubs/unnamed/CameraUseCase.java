// Stands for CameraX's use case (a library internal DelegatingHandler and CameraSession name (CameraX is not served)).
package unnamed;

public abstract class CameraUseCase {
}
