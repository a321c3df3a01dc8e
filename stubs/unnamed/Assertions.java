// Stands for a library internal assertion helper: fail throws.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
