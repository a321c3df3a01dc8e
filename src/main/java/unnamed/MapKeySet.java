/*
 * Live Set view of an IndexedArrayMap's keys. Queries read the map, and clear, remove, removeAll
 * and retainAll delete whole entries from it. add and addAll throw UnsupportedOperationException,
 * since a new key would have no value. toArray and hashCode walk the keys by index, so array order
 * follows the map's index order.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final IndexedArrayMap delegate;

    public MapKeySet(IndexedArrayMap map) {
        this.delegate = map;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Empties the whole map, values included.
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.delegate.containsKey(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.delegate.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object object) {
        IndexedArrayMap map = this.delegate;
        if (this != object) {
            if (object instanceof Set) {
                Set set = (Set) object;
                try {
                    if (map.count == set.size() && map.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {}
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n;
        SimpleIndexedMap map = this.delegate;
        int n2 = 0;
        // Key hashes are summed, with null counting as 0, as Set.hashCode requires, so equal sets
        // hash alike. For example, keys "a" and null give 97.
        for (n = map.count - 1; n >= 0; --n) {
            Object key = map.keyAt(n);
            n2 += (key == null ? 0 : key.hashCode());
        }
        return n2;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.delegate, 0);
    }

    @Override
    public final boolean remove(Object object) {
        SimpleIndexedMap map = this.delegate;
        // A negative index means the key is absent; otherwise the key's whole entry is removed.
        int n = map.indexOfKey(object);
        if (n >= 0) {
            map.removeAt(n);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.delegate.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SimpleIndexedMap map = this.delegate;
        int n = map.count;
        // The walk runs from the end, so if removeAt shifts later entries down, only
        // already-visited indices move. For example, with keys a, b, c retained against {b}: c
        // goes, b stays and a goes, so the count drops from 3 to 1.
        for (int i = n - 1; i >= 0; --i) {
            if (collection.contains(map.keyAt(i))) continue;
            map.removeAt(i);
        }
        // Comparing the counts before and after reports whether any key was removed.
        if (n != map.count) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.delegate.count;
    }

    @Override
    public final Object[] toArray() {
        SimpleIndexedMap map = this.delegate;
        int n = map.count;
        Object[] array = new Object[n];
        for (int i = 0; i < n; ++i) {
            array[i] = map.keyAt(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleIndexedMap map = this.delegate;
        int n = map.count;
        Object[] result = array;
        // A too-small array is replaced by a new one of the same component type and exact size; a
        // large enough one is filled in place.
        if (array.length < n) {
            result = (Object[])Array.newInstance(array.getClass().getComponentType(), n);
        }
        for (int i = 0; i < n; ++i) {
            result[i] = map.keyAt(i);
        }
        // Following the Collection contract, the slot right after the last key is set to null. For
        // example, 3 keys in a 5-slot array null slot 3 and leave slot 4 untouched.
        if (result.length > n) {
            result[n] = null;
        }
        return result;
    }
}
