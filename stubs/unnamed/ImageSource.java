// Stands for CameraX's image reader (CameraX is not served): hands out its latest image, or null.
package unnamed;

public interface ImageSource {
    ImageFrame acquireLatestImage();
}
