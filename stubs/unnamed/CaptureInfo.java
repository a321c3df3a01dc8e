// Stands for CameraX's capture result (a library internal CompositeCaptureListener hands on (CameraX is not served)).
package unnamed;

public interface CaptureInfo {
    long getFrameNumber();
}
