package unnamed;

/** Stand-in for CameraX camera-pipe's device setup of one camera from one source (not served). */
public class CameraDeviceSetupWrapper {
    public final Object source;
    public final String cameraId;

    public CameraDeviceSetupWrapper(Object source, String cameraId) {
        this.source = source;
        this.cameraId = cameraId;
    }
}
