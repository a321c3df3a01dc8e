// Stands for the Kotlin standard library's KMutableListIterator marker.
package unnamed;

public interface MutableListIterator extends kotlin.jvm.internal.markers.KMutableListIterator {
}
