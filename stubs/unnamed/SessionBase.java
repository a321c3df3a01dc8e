// Stands for CameraX's camera capture session (a library internal CameraSession extends (CameraX is not served)).
package unnamed;

public interface SessionBase {
}
