/*
 * Sorted set stored as the keys of a sorted map whose values all come from an empty map, so each
 * value is null. Lists under 25 elements are sorted and copied into parallel key and value arrays
 * for an ArraySortedMap, while longer lists are handed to SortedMapFactory. Iteration wraps the
 * map's iterator, and equality and hash code both delegate to the backing map, so two wrappers are
 * equal exactly when their maps are.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutableSortedSetWrapper implements Iterable {
    public final SortedMapBase backingSet;
    @Override
    public Iterator iterator() {
        return new MultiIterator(this.backingSet.iterator(), 1);
    }
    public ImmutableSortedSetWrapper(List initList, Comparator comp) {
        Map emptyMap = Collections.emptyMap();
        SortedMapBase map;
        // Small lists are stored in sorted arrays, larger ones in a tree-based map.
        if (initList.size() < 25) {
            // Sorts the caller's list in place, so the list passed in is reordered as a side
            // effect.
            Collections.sort(initList, comp);
            int size = initList.size();
            Object[] keysArray = new Object[size];
            Object[] valuesArray = new Object[size];
            int i = 0;
            Iterator iterator = initList.iterator();
            while(iterator.hasNext()) {
                Object key=iterator.next();
                valuesArray[i]=emptyMap.get(key);
                keysArray[i]=key;
                ++i;
            }
            map=new ArraySortedMap(comp,keysArray,valuesArray);
        } else {
            map = SortedMapFactory.build(initList, emptyMap, comp);
        }

        this.backingSet = map;
    }
    public ImmutableSortedSetWrapper(SortedMapBase backingSet) {
        super();
        this.backingSet = backingSet;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImmutableSortedSetWrapper)) {
            return false;
        } else {
            ImmutableSortedSetWrapper otherWrapper = (ImmutableSortedSetWrapper)other;
            return this.backingSet.equals(otherWrapper.backingSet);
        }
    }

    @Override
    public int hashCode() {
        return this.backingSet.hashCode();
    }

}
