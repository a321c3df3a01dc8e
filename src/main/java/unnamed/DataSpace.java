/*
 * Value type that describes a video encoder color space by integer standard, transfer and range
 * codes, with predefined BT.709 and BT.2020 constants. Equality and hashing use all three fields,
 * so any two instances holding the same triple are interchangeable as keys.
 */
package unnamed;

public final class DataSpace {
    public static final DataSpace UNSPECIFIED = new DataSpace(0, 0, 0);
    public static final DataSpace BT709_LIMITED = new DataSpace(1, 3, 2);
    public static final DataSpace BT709_FULL = new DataSpace(1, 3, 1);
    public static final DataSpace BT2020_HLG = new DataSpace(6, 7, 1);
    public static final DataSpace BT2020_PQ = new DataSpace(6, 6, 1);
    public final int standard;
    public final int transfer;
    public final int range;

    public DataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof DataSpace) {
                DataSpace other = (DataSpace) o;
                // The fields are compared one by one; an object of any other type is never equal.
                if (standard == other.standard && transfer == other.transfer && range == other.range) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 0xf4243 (1000003) XOR standard, multiplies by 1000003, XORs transfer,
        // multiplies by 1000003 again, and then XORs range. Int overflow simply wraps.
        int hash = ((standard ^ 0xf4243) * 1000003 ^ transfer) * 1000003;
        return range ^ hash;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndFinish(new StringBuilder("VideoEncoderDataSpace{standard=").append(standard).append(", transfer=").append(transfer)
                .append(", range="), range, "}");
    }
}
