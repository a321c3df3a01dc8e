package unnamed;

/**
 * Read once before the registration starts (the initialization mark of the code that registers the
 * user); it holds no state of its own.
 */
public final class AppState {
    public static int value;

    private AppState() {
    }
}
