package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Stand-in for CameraX's Camera2 option keys (not served): the option that sets a capture request key. */
public final class OptionKeys {
    private OptionKeys() {
    }

    public static SettingKey fromCaptureRequestKey(CaptureRequest.Key key) {
        return new SettingKey("camera2.captureRequest.option." + key.getName(), key);
    }
}
