// Stands for protobuf-javalite internal SmallSortedMap.Entry: one entry of unnamed/SmallSortedMap's
// array part; setting its value needs the map mutable.
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Orders by key; setValue first has its map check mutability; equals and hashCode follow the
 * Map.Entry contract over key and value.
 */
public final class SortedMapEntry implements Map.Entry, Comparable<SortedMapEntry> {
    private final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        map.checkMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public int compareTo(SortedMapEntry other) {
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(key, entry.getKey()) && Objects.equals(value, entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }
}
