// Stands for a library internal (not identified): the two maps FeatureMaps copies.
package unnamed;

import java.util.Map;

public final class TypeMaps {
    public final Map primary;
    public final Map secondary;

    public TypeMaps(Map primary, Map secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
