package unnamed;

/**
 * Values of an enum held as ints: the constants are 1..count.
 */
public abstract class EnumIndex {

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
