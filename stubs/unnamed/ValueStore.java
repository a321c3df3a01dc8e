// Stands for a library internal (not identified): a store of values by key (CompatUtils.getOrDefault).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ValueStore {
    public final Map<StoreKey, Object> values = new HashMap<>();
}
