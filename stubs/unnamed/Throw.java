// Stands for a stdlib internal thrower DelegatingHandler calls: a value of a type a bundle cannot
// hold; and the end of iteration (MultiKeyComparator).
package unnamed;

public final class Throw {
    private Throw() {
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** The same, as StringIterator calls it. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void invalidType(String key, String prefix, String middle, Object type) {
        throw new IllegalArgumentException(prefix + key + middle + type);
    }
}
