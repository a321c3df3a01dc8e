package unnamed;

public abstract class EnumOrdinalMap2 {
    public static final int[] ordinalMap;

    // Ordinal lookup table used by a switch over enum values.
    static {
        int[] iArr = new int[EnumIndex.values(2).length];
        ordinalMap = iArr;
        try {
            // Entries not set here stay 0.
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
