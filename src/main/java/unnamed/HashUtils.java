package unnamed;

public abstract class HashUtils {

    /** One step of a field-by-field hash: (acc + value) * multiplier. */
    public static int combine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
