/*
 * Iterator that wraps another iterator and by kind maps or passes its items: kind 0 turns map
 * entries into EntryPair objects, kind 1 yields entry keys, and kinds 2 and 3 return items cast to
 * String. Kinds 0 and 1 forward remove to the wrapped iterator, while kinds 2 and 3 throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MultiIterator implements Iterator {
    public final int kind;
    public Iterator delegate;

    public MultiIterator(Iterator it, int i) {
        this.kind = i;
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            case 2:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                // The key and value casts throw ClassCastException if the wrapped map does not
                // hold EntryKey keys and EntryValue values.
                Map.Entry entry = (Map.Entry) this.delegate.next();
                return new EntryPair((EntryKey) entry.getKey(), (EntryValue) entry.getValue());
            case 1:
                return ((Map.Entry) this.delegate.next()).getKey();
            case 2:
                return (String) this.delegate.next();
            default:
                return (String) this.delegate.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal in kinds 0 and 1 deletes from whatever the wrapped iterator walks, such as the
        // backing map's entry set.
        switch (this.kind) {
            case 0:
                this.delegate.remove();
                return;
            case 1:
                this.delegate.remove();
                return;
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Remove not supported");
        }
    }

    /**
     * Walks the key set of store.entries, so each next returns a key cast to String and remove
     * throws.
     */
    public MultiIterator(KeyedStore store) {
        this.kind = 3;
        this.delegate = store.entries.keySet().iterator();
    }

    /**
     * delegate stays null here, so hasNext or next throws NullPointerException until the public
     * delegate field is assigned.
     */
    public MultiIterator() {
        this.kind = 2;
    }
}
