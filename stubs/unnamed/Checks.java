// Stands for a library internal (not served here): argument checks, Kotlin's Intrinsics checks as the library
// copies call them.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkString(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
