// Stands for CameraX's image reader listener (CameraX is not served): told when an image source
// has a new image.
package unnamed;

public interface ImageAvailableListener {
    void onFrame(ImageSource source);
}
