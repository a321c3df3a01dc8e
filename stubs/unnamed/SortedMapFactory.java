// Stands for Firebase Realtime Database's sorted-map builder (not served): the keys sorted by the comparator, each with its value from the map.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class SortedMapFactory {
    private SortedMapFactory() {
    }

    public static SortedMapBase build(List keys, Map values, Comparator comparator) {
        List sorted = new ArrayList(keys);
        Collections.sort(sorted, comparator);
        Object[] valuesArray = new Object[sorted.size()];
        for (int i = 0; i < valuesArray.length; i++) {
            valuesArray[i] = values.get(sorted.get(i));
        }
        return new ArraySortedMap(comparator, sorted.toArray(), valuesArray);
    }
}
