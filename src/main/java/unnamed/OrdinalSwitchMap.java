package unnamed;

// Maps enum ordinals to the case labels used in switch statements.
public abstract class OrdinalSwitchMap {
    public static final int[] MAPPING;

    static {
        int[] mapping = new int[EnumIndex.values(2).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        MAPPING = mapping;
    }
}
