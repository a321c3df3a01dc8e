package unnamed;

/** Failure of a view binding that misses a view. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** A required value that is null. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
