// Stands for CameraX's internal exception when the camera id list looks incorrect: how many cameras were available.
package unnamed;

public final class CameraInitFailure extends Exception {
    public final int availableCameras;

    public CameraInitFailure(String message, int availableCameras) {
        super(message);
        this.availableCameras = availableCameras;
    }
}
