// Stands for a library internal throw helper (StringIterator): the end of iteration.
package unnamed;

import java.util.NoSuchElementException;

public final class Throw {
    private Throw() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
