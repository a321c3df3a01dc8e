// Stands for a library internal (not identified): a store of entries by key, whose keys MultiIterator walks.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyedStore {
    public final Map entries = new LinkedHashMap();
}
