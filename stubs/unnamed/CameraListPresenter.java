package unnamed;

import java.util.List;

/** Stand-in for CameraX camera-pipe's camera presence source (not served): the last list read, or the failure. */
public class CameraListPresenter {
    public final Object cameraManager;
    public List cameras;
    public Throwable failure;

    public CameraListPresenter(Object cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void update(List cameras, Throwable failure) {
        this.cameras = cameras;
        this.failure = failure;
    }
}
