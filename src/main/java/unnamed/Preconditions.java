package unnamed;

/**
 * View-binding failures: a missing required view ends the inflation with its message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
