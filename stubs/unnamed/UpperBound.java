// Stands for Guava's Cut.AboveValue as LongRange uses it: a closed upper bound at a value.
package unnamed;

public final class UpperBound extends RangeBound {
    public UpperBound(Long value) {
        super(value);
    }

    @Override
    public int rank() {
        return 0;
    }

    @Override
    public int side() {
        return 1;
    }

    @Override
    public void appendLower(StringBuilder sb) {
        sb.append("(").append(value);
    }

    @Override
    public void appendUpper(StringBuilder sb) {
        sb.append(value).append("]");
    }
}
