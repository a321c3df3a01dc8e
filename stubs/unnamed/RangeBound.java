// Stands for Guava's range Cut as LongRange uses it: a bound below or above a Long, or below/above every value.
package unnamed;

public abstract class RangeBound {
    /** The bound's value; null for BELOW_ALL and ABOVE_ALL. */
    public final Long value;

    public RangeBound(Long value) {
        this.value = value;
    }

    /** Where the bound sits: -1 for BELOW_ALL, 1 for ABOVE_ALL, 0 for a bound at a value. */
    public abstract int rank();

    /** Negative when this bound lies before other, as a Cut compares. */
    public int compareBound(RangeBound other) {
        if (rank() != 0 || other.rank() != 0) {
            return Integer.compare(rank(), other.rank());
        }
        int byValue = value.compareTo(other.value);
        return byValue != 0 ? byValue : Integer.compare(side(), other.side());
    }

    /** -1 for a bound just below its value, 1 for one just above it. */
    public abstract int side();

    public abstract void appendLower(StringBuilder sb);

    public abstract void appendUpper(StringBuilder sb);

    @Override
    public boolean equals(Object o) {
        return o instanceof RangeBound && compareBound((RangeBound) o) == 0;
    }

    @Override
    public int hashCode() {
        return value == null ? rank() : value.hashCode();
    }
}
