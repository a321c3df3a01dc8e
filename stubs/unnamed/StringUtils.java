// Stands for Kotlin's string helpers as the library copies call them.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
