// Stands for a library internal (not identified): throws the failures its callers name.
package unnamed;

import java.util.NoSuchElementException;

public final class Throw {
    private Throw() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
