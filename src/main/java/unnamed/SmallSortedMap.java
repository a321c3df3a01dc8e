/*
 * Sorted map that keeps up to 16 entries in a binary-searched array and puts the rest in a TreeMap
 * created on first need, so every array key sorts below every overflow key. Inserting into a full
 * array evicts the largest array entry to the overflow, and removing from the array pulls the
 * smallest overflow entry back. Each mutating method first calls checkMutable, which calls
 * Failures.unsupportedOperation when isImmutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int DEFAULT_VALUE;
    // Sorted array of up to 16 entries; further entries overflow into a sorted map.
    public Object[] entries;
    public int entryCount;
    public boolean isImmutable;
    public volatile CollectionView entrySet;
    public Map overflowEntries;
    /**
     * Both overflow fields start as the shared empty map; getOverflowEntriesMutable later swaps in
     * a TreeMap and its descending view together.
     */
    public Map descendingOverflowEntries = overflowEntries = Collections.EMPTY_MAP;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Bounds are checked against entryCount, not the array length, because slots past entryCount
     * can be null or hold stale references left by earlier shifts.
     */
    public final SortedMapEntry getArrayEntryAt(int index) {
        if (index >= this.entryCount) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return (SortedMapEntry) this.entries[index];
    }

    public final Set overflowEntrySetOrEmpty() {
        return (Set) (this.overflowEntries.isEmpty() ? Collections.EMPTY_SET : this.overflowEntries.entrySet());
    }

    /**
     * Replaces the value in place when the key is already in the array. Otherwise the decoded
     * insertion point decides: 16 or more sends the pair straight to the overflow, since it sorts
     * after all 16 array keys. A full array first evicts its last entry to the overflow. Example:
     * with 16 entries and a key that belongs at position 3, entry 15 moves to the overflow,
     * entries 3 to 14 shift right, and the new entry takes slot 3.
     */
    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = this.findInsertionIndexInArray(key);
        if (index >= 0) {
            return ((SortedMapEntry) this.entries[index]).setValue(value);
        }
        checkMutable();
        if (this.entries == null) {
            this.entries = new Object[16];
        }

        // Undoes the -(insertionPoint + 1) encoding used for missing keys; for example, an index
        // of -4 gives 3.
        int insertionPoint = -(index + 1);
        if (insertionPoint >= 16) {
            return this.getOverflowEntriesMutable().put(key, value);
        }
        if (this.entryCount == 16) {
            SortedMapEntry lastEntry = (SortedMapEntry) this.entries[15];
            this.entryCount = 15;
            this.getOverflowEntriesMutable().put(lastEntry.key, lastEntry.value);
        }

        System.arraycopy(this.entries, insertionPoint, this.entries, insertionPoint + 1, 15 - insertionPoint);
        this.entries[insertionPoint] = new SortedMapEntry(this, key, value);
        this.entryCount++;
        return null;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        if (this.entryCount != 0) {
            // Drops the array itself, so the next put allocates a fresh 16-slot array.
            this.entries = null;
            this.entryCount = 0;
        }

        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }

    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparableKey = (Comparable) key;
        return this.findInsertionIndexInArray(comparableKey) >= 0 || this.overflowEntries.containsKey(comparableKey);
    }

    /**
     * Returns the index of a matching key, or -(insertion point + 1) when the key is absent. It
     * first compares with the last array key, so any key larger than every array key returns
     * -(entryCount + 1) at once. For example, with 16 entries a larger key yields -17, which
     * putEntry decodes to 16 and routes to the overflow.
     */
    public final int findInsertionIndexInArray(Comparable key) {
        int low = 0;
        int high = this.entryCount - 1;
        if (high >= 0) {
            int cmp = key.compareTo(((SortedMapEntry) this.entries[high]).key);
            if (cmp > 0) {
                return -(this.entryCount + 1);
            }

            if (cmp == 0) {
                return high;
            }
        }

        while (low <= high) {
            int mid = (low + high) / 2;
            int midCmp = key.compareTo(((SortedMapEntry) this.entries[mid]).key);
            if (midCmp < 0) {
                high = mid - 1;
            } else {
                if (midCmp <= 0) {
                    return mid;
                }

                low = mid + 1;
            }
        }

        return -(low + 1);
    }

    /**
     * Shifts later entries left to close the gap. If the overflow is not empty, its first and
     * smallest TreeMap entry moves into the freed last slot, so the array stays full for as long
     * as overflow entries exist.
     */
    public final Object removeArrayEntryAt(int index) {
        this.checkMutable();
        Object removedValue = ((SortedMapEntry) this.entries[index]).value;
        System.arraycopy(this.entries, index + 1, this.entries, index, this.entryCount - index - 1);
        this.entryCount--;
        if (!this.overflowEntries.isEmpty()) {
            Iterator iterator = this.getOverflowEntriesMutable().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            this.entries[this.entryCount] = new SortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue());
            this.entryCount++;
            iterator.remove();
        }

        return removedValue;
    }

    @Override
    public final Set entrySet() {
        // Built once and cached for later calls.
        if (this.entrySet == null) {
            this.entrySet = new CollectionView(this, 4);
        }
        return this.entrySet;
    }

    @Override
    public final boolean equals(Object other) {
        // For two SmallSortedMaps with different array counts, the entry sets are compared. With
        // equal counts, array entries are compared pairwise in order and then the overflow maps.
        // Any other map uses AbstractMap's equality.
        if (this != other) {
            if (other instanceof SmallSortedMap) {
                SmallSortedMap otherMap = (SmallSortedMap) other;
                int size = this.size();
                if (size != otherMap.size()) {
                    return false;
                } else {
                    int arrayCount = this.entryCount;
                    if (arrayCount != otherMap.entryCount) {
                        return this.entrySet().equals(otherMap.entrySet());
                    } else {
                        for (int i = 0; i < arrayCount; ++i) {
                            if (!this.getArrayEntryAt(i).equals(otherMap.getArrayEntryAt(i))) {
                                return false;
                            }
                        }

                        if (arrayCount != size) {
                            return this.overflowEntries.equals(otherMap.overflowEntries);
                        } else {
                            return true;
                        }
                    }
                }
            } else {
                return super.equals(other);
            }
        } else {
            return true;
        }
    }

    /**
     * Swaps the shared empty placeholder for a TreeMap only while it is empty and not already a
     * TreeMap, so existing overflow entries are kept.
     */
    public final SortedMap getOverflowEntriesMutable() {
        this.checkMutable();
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflowEntries = treeMap.descendingMap();
        }

        return (SortedMap) this.overflowEntries;
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            Failures.unsupportedOperation();
        }

    }

    @Override
    public final Object get(Object key) {
        Comparable comparableKey = (Comparable) key;
        int index = this.findInsertionIndexInArray(comparableKey);
        if (index >= 0) {
            return ((SortedMapEntry) this.entries[index]).value;
        }
        return this.overflowEntries.get(comparableKey);
    }

    @Override
    public final int hashCode() {
        // Adds the array entries' hash codes to the overflow map's hash code, the same
        // sum-of-entries form that Map.hashCode uses.
        int count = this.entryCount;
        int hash = 0;

        for (int i = 0; i < count; ++i) {
            hash += this.entries[i].hashCode();
        }
        if (this.overflowEntries.size() > 0) {
            return this.overflowEntries.hashCode() + hash;
        }

        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        return this.putEntry((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        Comparable comparableKey = (Comparable) key;
        int index = this.findInsertionIndexInArray(comparableKey);
        if (index >= 0) {
            return this.removeArrayEntryAt(index);
        } else {
            return this.overflowEntries.isEmpty() ? null : this.overflowEntries.remove(comparableKey);
        }
    }

    @Override
    public final int size() {
        return this.overflowEntries.size() + this.entryCount;
    }
}
