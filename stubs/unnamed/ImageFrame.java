// Stands for CameraX's image (CameraX is not served).
package unnamed;

public interface ImageFrame {
}
