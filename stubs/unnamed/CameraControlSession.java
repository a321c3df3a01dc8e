package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX camera-pipe's 3A control session (not served): the capture settings it
 * holds under {@code lock}, the request generation, the controller it submits through and the
 * waiters of the settings in flight.
 */
public class CameraControlSession {
    public final Object lock = new Object();
    public final List waiters = new ArrayList();
    public CaptureController controller;
    public CameraInfoHolder cameraInfo;
    public long generation;
    public int template = 1;
    public int aeSetting;
    public boolean aeFlag;
    public Integer aeOverride;
    public Throwable failure;

    /** The auto-exposure mode for a setting: 1 (on) unless the override names another. */
    public int resolveAeMode(int aeSetting, boolean aeFlag, Integer aeOverride) {
        return aeOverride != null ? aeOverride : 1;
    }

    public void fail(Throwable failure) {
        this.failure = failure;
    }

    /** Asks for the settings to be applied again; the stand-in has no camera to apply them to. */
    public void refresh() {
    }

    public static class CameraInfoHolder {
        public final CameraMetadata metadata;

        public CameraInfoHolder(CameraMetadata metadata) {
            this.metadata = metadata;
        }
    }
}
