// Stands for a Guava internal (MapMaker's map, package-private, not servable): a weak-key entry with a next entry in its bucket (VersatileHelper).
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class LinkedWeakKeyEntry extends WeakKeyEntry {
    public final WeakKeyEntry next;

    public LinkedWeakKeyEntry(ReferenceQueue<Object> queue, Object key, int hash, WeakKeyEntry next) {
        super(queue, key, hash);
        this.next = next;
    }
}
