package unnamed;

/** Stand-in for CameraX camera-pipe's camera id formatting in logs (not served). */
public final class CameraIdFormat {
    private CameraIdFormat() {
    }

    public static String describe(String cameraId) {
        return "Camera-" + cameraId;
    }
}
