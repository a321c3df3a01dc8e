// Stands for Guava's Cut.BelowValue/BelowAll/AboveAll as LongRange uses them: a closed lower bound at a value, or the ends of all values.
package unnamed;

public final class LowerBound extends RangeBound {
    public static final RangeBound BELOW_ALL = new LowerBound(null, -1);
    public static final RangeBound ABOVE_ALL = new LowerBound(null, 1);

    /** -1 below all, 1 above all; any other kind is a bound just below value. */
    public final int kind;

    public LowerBound(Long value, int kind) {
        super(value);
        this.kind = kind;
    }

    @Override
    public int rank() {
        return value == null ? kind : 0;
    }

    @Override
    public int side() {
        return -1;
    }

    @Override
    public void appendLower(StringBuilder sb) {
        sb.append(value == null ? "(-\u221e" : "[" + value);
    }

    @Override
    public void appendUpper(StringBuilder sb) {
        sb.append(value == null ? "+\u221e)" : value + ")");
    }
}
