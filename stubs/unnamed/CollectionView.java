// Stands for protobuf-javalite internal SmallSortedMap.EntrySet: the entry set of unnamed/SmallSortedMap
// (kind 4), the array entries first, then the overflow entries.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the map's array entries, then its overflow entries; unlike protobuf's
 * SmallSortedMap.EntrySet, add, clear and removing a present entry throw here, as the iterator has
 * no remove.
 */
public final class CollectionView extends AbstractSet {
    private final SmallSortedMap map;
    public final int kind;

    public CollectionView(SmallSortedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int index;
            private Iterator overflow;

            @Override
            public boolean hasNext() {
                return index < map.entryCount || overflow().hasNext();
            }

            @Override
            public Object next() {
                if (index < map.entryCount) {
                    return map.getArrayEntryAt(index++);
                }
                if (!overflow().hasNext()) {
                    throw new NoSuchElementException();
                }
                return overflow().next();
            }

            private Iterator overflow() {
                if (overflow == null) {
                    overflow = map.overflowEntrySetOrEmpty().iterator();
                }
                return overflow;
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
