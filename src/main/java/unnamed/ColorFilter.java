/*
 * Predicate over descriptors, with a shared default IndexedFilter instance.
 */
package unnamed;

public interface ColorFilter {
    IndexedFilter DEFAULT_INSTANCE = new IndexedFilter(0x08);

    boolean matches(Descriptor descriptor);
}
