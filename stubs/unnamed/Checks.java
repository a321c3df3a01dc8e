// Stands for Kotlin's Intrinsics argument checks as the library copies call them.
package unnamed;

public class Checks {
    public static void checkString(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
