// Stands for the Kotlin standard library's AbstractMutableList (internal) as CollectionIterator holds either list.
package unnamed;

public abstract class ListBase {
}
