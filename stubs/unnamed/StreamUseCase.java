// Stands for CameraX's stream-sharing use case (a library internal DelegatingHandler names (CameraX is not served)).
package unnamed;

public abstract class StreamUseCase extends CameraUseCase {
}
