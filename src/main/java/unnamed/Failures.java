package unnamed;

/** A view binding whose layout lacks a required view fails with this message. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }
}
