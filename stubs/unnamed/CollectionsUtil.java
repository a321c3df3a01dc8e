// Stands for a library internal (the list helpers unnamed/ObjectArrayList calls): the grown capacity of
// an array-backed list and the start of an index message.
package unnamed;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    /** length * numerator / denominator + extra, at least minimum. */
    public static int newCapacity(int length, int numerator, int denominator, int extra, int minimum) {
        return Math.max(length * numerator / denominator + extra, minimum);
    }

    /** prefix, the index, then suffix; the caller appends the size. */
    public static StringBuilder buildMessage(int index, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(index).append(suffix);
    }

    /** Whether an algorithm of the given FIPS compatibility may run (AesCmacFactory); Tink's FIPS-only mode is never on here. */
    public static boolean isSupported(int compatibility) {
        return true;
    }
}
