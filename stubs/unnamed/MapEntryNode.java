// Stands for a Guava internal (MapMaker's map, package-private, not servable): an entry of the map (VersatileHelper).
package unnamed;

public interface MapEntryNode {
}
