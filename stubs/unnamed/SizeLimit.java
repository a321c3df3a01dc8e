// Stands for a library internal (not identified): a size limit (CompatUtils' SizeLimit(26)), the out-of-range failure CollectionWriter
// raises and the end of iteration (CollectionIterator).
package unnamed;

public final class SizeLimit {
    public final int limit;

    public SizeLimit(int limit) {
        this.limit = limit;
    }

    /** The end of iteration (hkt's CollectionIterator calls it so). */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwOutOfRange() {
        throw new IndexOutOfBoundsException();
    }
}
