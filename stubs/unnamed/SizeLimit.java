// Stands for a library internal (not identified; a minified merged lambda): the function of the given kind that
// CompatUtils' classPairRegistry holds (SizeLimit(26)), the out-of-range failure CollectionWriter raises and the end
// of iteration (CollectionIterator).
package unnamed;

public final class SizeLimit {
    public final int kind;

    public SizeLimit(int kind) {
        this.kind = kind;
    }

    /** The end of iteration (CollectionIterator calls it so). */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwOutOfRange() {
        throw new IndexOutOfBoundsException();
    }
}
