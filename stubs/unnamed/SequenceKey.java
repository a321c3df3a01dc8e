// Stands for a library internal: ordered keys, FIRST the lowest, as SequenceFilter compares them.
package unnamed;

public final class SequenceKey implements Comparable<SequenceKey> {
    public static final SequenceKey FIRST = new SequenceKey(0);

    public final int order;

    public SequenceKey(int order) {
        this.order = order;
    }

    @Override
    public int compareTo(SequenceKey other) {
        return Integer.compare(order, other.order);
    }
}
