// Stands for CameraX's capture result kept by frame (a library internal CompositeCaptureListener stores (CameraX is not served)).
package unnamed;

public final class CaptureEntry {
    public final CaptureInfo info;

    public CaptureEntry(CaptureInfo info) {
        this.info = info;
    }
}
