package unnamed;

import java.util.List;

public abstract class CollectionErrors {

    /** The error for an element that should not be at the given index. */
    public static IllegalStateException elementError(int index, List list) {
        return new IllegalStateException("Unexpected element at index " + index + ": " + list.get(index));
    }
}
