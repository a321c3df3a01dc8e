// Stands for WorkManager's Data (a library internal DelegatingHandler builds): the values it holds.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ValueBundle {
    public final Map<String, Object> values;

    public ValueBundle(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }
}
