// Stands for CameraX's queue of images waiting for analysis (CameraX is not served): counts the
// images announced under its lock and processes them from a source.
package unnamed;

public abstract class ImageQueue {
    public final Object lock = new Object();
    public int pendingCount;

    public abstract void processImages(ImageSource source);
}
