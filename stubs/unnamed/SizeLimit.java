// Stands for a Kotlin standard library internal throw helper (CollectionIterator): the end of iteration.
package unnamed;

import java.util.NoSuchElementException;

public final class SizeLimit {
    private SizeLimit() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
