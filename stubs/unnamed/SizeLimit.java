// Stands for a library internal (not identified): a size limit (CompatUtils' SizeLimit(26)) and the out-of-range failure CollectionWriter raises;
// noSuchElement: the end of iteration CollectionIterator raises (a Kotlin standard library throw helper).
package unnamed;

public final class SizeLimit {
    public final int limit;

    public SizeLimit(int limit) {
        this.limit = limit;
    }

    public static void throwOutOfRange() {
        throw new IndexOutOfBoundsException();
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
