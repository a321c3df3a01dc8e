// Stands for a stdlib internal thrower DelegatingHandler calls: a value of a type a bundle cannot
// hold; throwNoSuchElement: the end of an iteration (StringIterator).
package unnamed;

public final class Throw {
    private Throw() {
    }

    public static void invalidType(String key, String prefix, String middle, Object type) {
        throw new IllegalArgumentException(prefix + key + middle + type);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
