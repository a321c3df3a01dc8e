// Stands for a Tink internal (not served here): collects the pairs of an EnumMapping.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EnumMappingBuilder {
    private final Map toTink = new HashMap();
    private final Map fromTink = new HashMap();

    public EnumMappingBuilder add(Object protoValue, Object tinkValue) {
        toTink.put(protoValue, tinkValue);
        fromTink.put(tinkValue, protoValue);
        return this;
    }

    public EnumMapping build() {
        return new EnumMapping(Collections.unmodifiableMap(new HashMap(toTink)), Collections.unmodifiableMap(new HashMap(fromTink)));
    }
}
