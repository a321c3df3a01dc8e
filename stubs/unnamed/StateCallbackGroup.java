// Stands for CameraX's group of camera-device state callbacks (a library internal CameraStateCallback
// fans out to (CameraX is not served)).
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class StateCallbackGroup {
    public final List<CameraDevice.StateCallback> callbacks = new ArrayList<>();
}
