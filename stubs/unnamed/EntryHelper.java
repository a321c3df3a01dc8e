// Stands for a Guava internal (MapMaker's map, package-private, not servable): the helper that makes the map's segments and entries (VersatileHelper: weak keys).
package unnamed;

public interface EntryHelper {
    MapSegment newSegment(ConcurrentMapCore map, int initialCapacity);

    MapEntryNode copyEntry(MapSegment segment, MapEntryNode entry, MapEntryNode newNext);

    void setValue(MapSegment segment, MapEntryNode entry, Object value);

    MapEntryNode newEntry(MapSegment segment, Object key, int hash, MapEntryNode next);
}
