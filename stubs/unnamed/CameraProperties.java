// Stands for CameraX's camera characteristics (a library internal ConstrainedSessionFactory names (CameraX is not served)).
package unnamed;

public interface CameraProperties {
}
