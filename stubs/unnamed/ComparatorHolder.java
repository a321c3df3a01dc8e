// Stands for a library internal (not identified) that MultiKeyComparator's mode 0 compares with: holds a comparator of key pairs.
package unnamed;

public final class ComparatorHolder {
    public final Object comparator;

    public ComparatorHolder(Object comparator) {
        this.comparator = comparator;
    }
}
