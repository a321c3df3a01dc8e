/*
 * Guard helpers for assumptions about state: each checkState throws IllegalStateException when its
 * condition is false, with or without a message.
 */
package unnamed;

/** State checks that throw IllegalStateException. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
