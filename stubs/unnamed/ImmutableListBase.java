// Stands for Guava's ImmutableList internals as the copy in ImmutableObjectList extends them: a read-only list over an array range.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableListBase extends AbstractList {
    /** Copies the elements into array from its start; returns how many. */
    public abstract int copyInto(Object[] array);

    public abstract int endIndex();

    public abstract int startIndex();

    public abstract Object[] internalArray();
}
