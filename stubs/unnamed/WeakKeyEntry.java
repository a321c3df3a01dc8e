// Stands for a Guava internal (MapMaker's map, package-private, not servable): an entry whose key is weakly held (VersatileHelper).
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakKeyEntry extends WeakReference<Object> implements MapEntryNode {
    public final int hash;

    public WeakKeyEntry(ReferenceQueue<Object> queue, Object key, int hash) {
        super(key, queue);
        this.hash = hash;
    }
}
