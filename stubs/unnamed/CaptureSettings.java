package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's image capture config (not served): its options, MODE_KEY the capture mode. */
public final class CaptureSettings {
    public static final SettingKey MODE_KEY = new SettingKey("camerax.core.imageCapture.captureMode", Integer.class);
    public final Map<SettingKey, Object> options = new HashMap<>();

    public boolean containsOption(SettingKey key) {
        return options.containsKey(key);
    }

    public Object retrieveOption(SettingKey key) {
        return options.get(key);
    }
}
