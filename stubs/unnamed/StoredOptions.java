// Stands for CameraX's stored configuration options (a library internal StreamSharingConfig holds (CameraX is not served)):
// values by option.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StoredOptions implements OptionSet {
    public final Map<ConfigOption, Object> options = new HashMap<>();
}
