/*
 * Immutable range of Long values built from two bound objects, checked when constructed and
 * compared by its bounds. The constructor rejects a lower bound above the upper one, a lower bound
 * equal to ABOVE_ALL, and an upper bound equal to BELOW_ALL.
 */
package unnamed;

import java.io.Serializable;

public final class LongRange implements Serializable {

  public final RangeBound lower;
  public final RangeBound upper;

  public static final int INIT_MARKER;

  static {
    INIT_MARKER = 0;
    // Builds the unbounded range and discards it, so class initialisation fails if that pair does
    // not pass the constructor's check.
    new LongRange(LowerBound.BELOW_ALL, LowerBound.ABOVE_ALL);
  }

  public LongRange(final RangeBound lower, final RangeBound upper) {
    this.lower = lower;
    this.upper = upper;
    if (lower.compareBound(upper) <= 0 && lower != LowerBound.ABOVE_ALL && upper != LowerBound.BELOW_ALL) {
      return;
    }
    // The rejection message shows the bounds as lower..upper. If Log2.fail returns, throw null
    // raises a NullPointerException.
    final StringBuilder sb = new StringBuilder(16);
    lower.appendLower(sb);
    sb.append("..");
    upper.appendUpper(sb);
    Log2.fail("Invalid range: ".concat(sb.toString()));
    throw null;
  }

  public static LongRange of(final Long lowerValue, final Long upperValue) {
    return new LongRange(new LowerBound(lowerValue, 2), new UpperBound(upperValue));
  }

  @Override
  public final boolean equals(final Object o) {
    return o instanceof LongRange && this.lower.equals(((LongRange)o).lower) && this.upper.equals(((LongRange)o).upper);
  }

  @Override
  public final int hashCode() {
    // Combines both bounds as 31 * lower + upper, so ranges that are equal get the same hash.
    return this.lower.hashCode() * 31 + this.upper.hashCode();
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder(16);
    this.lower.appendLower(sb);
    sb.append("..");
    this.upper.appendUpper(sb);
    return sb.toString();
  }
}
