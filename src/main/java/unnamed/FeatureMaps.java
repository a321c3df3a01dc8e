/*
 * VALUE is always 0. The static initializer builds type maps from the single default type provider
 * and copies their primary and secondary maps into two local HashMaps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class FeatureMaps {

    public static final int VALUE;

    static {
        VALUE = 0;
        TypeMaps initDemo = FunctionsClient.buildMaps(Collections.singleton(DefaultTypeProvider.INSTANCE));
        HashMap localModelFiles = new HashMap<>();
        HashMap modelFile = new HashMap<>();
        localModelFiles.putAll(initDemo.primary);
        modelFile.putAll(initDemo.secondary);
    }
}
