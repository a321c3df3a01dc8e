package unnamed;

/** Throws the errors of an unhandled case. */
public final class IndexErrorUtil {
    private IndexErrorUtil() {
    }

    /** Throws IllegalArgumentException naming value after message. */
    public static void throwUnsupported(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
