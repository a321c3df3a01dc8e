package unnamed;

/** A failed check (Kotlin's check()): the message is prefix + value + suffix. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(Object value, String prefix, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
