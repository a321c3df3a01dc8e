// Stands for CameraX's use case whose stream is chosen automatically (a library internal DelegatingHandler
// names (CameraX is not served)).
package unnamed;

public abstract class AutoUseCase extends CameraUseCase {
}
