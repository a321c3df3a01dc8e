// Stands for a Guava internal (MapMaker's map, package-private, not servable): the map (VersatileHelper).
package unnamed;

public class ConcurrentMapCore {
}
