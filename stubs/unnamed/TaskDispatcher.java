// Stands for CameraX's camera-pipe threads (a library internal LazyComponentHolder names (CameraX is not served)).
package unnamed;

public interface TaskDispatcher {
}
