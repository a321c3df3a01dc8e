// Stands for a library internal throw helper (not identified): throws the failures its callers name.
package unnamed;

import java.util.NoSuchElementException;

public final class Throw {
    private Throw() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** A value of a type a bundle cannot hold (DelegatingHandler's WorkManager Data case). */
    public static void invalidType(String key, String prefix, String middle, Object type) {
        throw new IllegalArgumentException(prefix + key + middle + type);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
