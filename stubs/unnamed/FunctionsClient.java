// Stands for a library internal (not identified) that FeatureMaps calls: builds the type maps of the given
// providers; and Play services' Preconditions.checkNotNull as AnalyticsTask calls it.
package unnamed;

import java.util.Collection;
import java.util.HashMap;

public final class FunctionsClient {
    private FunctionsClient() {
    }

    /** Puts every provider's entries into one primary and one secondary map. */
    public static TypeMaps buildMaps(Collection providers) {
        HashMap primary = new HashMap();
        HashMap secondary = new HashMap();
        for (Object provider : providers) {
            primary.putAll(((DefaultTypeProvider) provider).primary());
            secondary.putAll(((DefaultTypeProvider) provider).secondary());
        }
        return new TypeMaps(primary, secondary);
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
