package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's combined capture session state callbacks (not served): the callbacks it holds. */
public final class SessionCallbacks {
    public final List<CameraCaptureSession.StateCallback> callbacks = new ArrayList<>();
}
