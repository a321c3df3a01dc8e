// Stands for a Guava internal (MapMaker's map, package-private, not servable): a segment whose keys are weakly held; the queue takes the collected keys (VersatileHelper).
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class WeakKeySegment extends MapSegment {
    public final ReferenceQueue<Object> keyQueue = new ReferenceQueue<>();

    public WeakKeySegment(ConcurrentMapCore map, int initialCapacity) {
        super(map, initialCapacity);
    }
}
