// Stands for Firebase Realtime Database's array-backed sorted map (not served): keys already sorted by the comparator, values alongside.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ArraySortedMap extends SortedMapBase {
    public final Comparator comparator;
    public final Object[] keys;
    public final Object[] values;

    public ArraySortedMap(Comparator comparator, Object[] keys, Object[] values) {
        this.comparator = comparator;
        this.keys = keys;
        this.values = values;
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        List<Map.Entry> entries = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            entries.add(new AbstractMap.SimpleImmutableEntry(keys[i], values[i]));
        }
        return entries.iterator();
    }

    @Override
    public boolean equals(Object other) {
        // Unlike the library map, which also requires equal comparators and accepts any of its
        // sorted maps, this compares only keys and values.
        return other instanceof ArraySortedMap && Arrays.equals(keys, ((ArraySortedMap) other).keys)
                && Arrays.equals(values, ((ArraySortedMap) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(keys) * 31 + Arrays.hashCode(values);
    }
}
