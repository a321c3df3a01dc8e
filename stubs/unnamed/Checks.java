// Stands for a library internal (not identified): argument checks that throw IllegalArgumentException.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
