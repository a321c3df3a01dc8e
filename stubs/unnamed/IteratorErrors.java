// Stands for a Kotlin standard library internal (not served as such): the error for an element a loop did not expect.
package unnamed;

import java.util.Iterator;

public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static RuntimeException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
