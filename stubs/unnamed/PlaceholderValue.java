// Stands for a Guava internal (MapMaker's map, package-private, not servable): the value of a set-like map (VersatileHelper).
package unnamed;

public final class PlaceholderValue {
}
