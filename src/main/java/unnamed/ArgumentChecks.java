package unnamed;

/** Argument checks that throw IllegalArgumentException. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Returns null when value is at least 0, else the message naming it. */
    public static String nonNegative(int value, String name) {
        if (value < 0) {
            return name + " cannot be negative but was: " + value;
        }
        return null;
    }

    /** Throws the IllegalArgumentException with the message (RequestManagerRetriever). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
