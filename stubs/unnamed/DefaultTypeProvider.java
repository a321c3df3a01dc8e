// Stands for a library internal (not identified): the one type provider FeatureMaps builds its maps from.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DefaultTypeProvider {
    public static final DefaultTypeProvider INSTANCE = new DefaultTypeProvider();

    public Map primary() {
        return Collections.emptyMap();
    }

    public Map secondary() {
        return Collections.emptyMap();
    }
}
