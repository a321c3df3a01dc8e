// Stand-in for Kotlin's EmptyList (not served).
package unnamed;

import java.util.AbstractList;

/**
 * Unlike Kotlin's EmptyList, implements neither RandomAccess nor Serializable.
 */
public final class EmptyCollection extends AbstractList<Object> {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
