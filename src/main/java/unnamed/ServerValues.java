/*
 * Exposes one unmodifiable map, built once when the class loads, that pairs the key .sv with
 * timestamp.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ServerValues {
   public static final Map SERVER_VALUES;

   static {
      HashMap map = new HashMap<>();
      map.put(".sv", "timestamp");
      SERVER_VALUES = Collections.unmodifiableMap(map);
   }
}
