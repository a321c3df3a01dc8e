// Stands for the ListenerRegistryBase that ActionRunnable2 case 9 unregisters from (a library
// internal, not identified, not served).
package unnamed;

public class ListenerRegistry extends ListenerRegistryBase {
}
