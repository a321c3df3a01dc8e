// Stands for Firebase Realtime Database's immutable sorted map (not served): iterates its entries in key order.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class SortedMapBase implements Iterable<Map.Entry> {
    @Override
    public abstract Iterator<Map.Entry> iterator();
}
