// Stands for a Tink internal (not served here): a two-way map between a proto enum's values and their Tink counterparts.
package unnamed;

import java.util.Map;

public final class EnumMapping {
    public final Map toTink;
    public final Map fromTink;

    EnumMapping(Map toTink, Map fromTink) {
        this.toTink = toTink;
        this.fromTink = fromTink;
    }

    public static EnumMappingBuilder builder() {
        return new EnumMappingBuilder();
    }
}
