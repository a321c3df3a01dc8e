package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's mutable options bundle (not served). */
public final class OptionStore {
    public final Map<SettingKey, Object> values = new HashMap<>();

    public void put(SettingKey key, Object value) {
        values.put(key, value);
    }
}
