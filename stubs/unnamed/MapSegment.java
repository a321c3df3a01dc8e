// Stands for a Guava internal (MapMaker's map, package-private, not servable): one segment of the map (VersatileHelper).
package unnamed;

public abstract class MapSegment {
    public final ConcurrentMapCore map;

    protected MapSegment(ConcurrentMapCore map, int initialCapacity) {
        this.map = map;
    }
}
