// Stands for a library internal (not served here): argument checks.
package unnamed;

public class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
