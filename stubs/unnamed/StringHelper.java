// Stands for a library internal (not served here): message building with a number between two texts.
package unnamed;

public final class StringHelper {
    private StringHelper() {
    }

    public static String appendInt(StringBuilder builder, String prefix, int value) {
        return builder.append(prefix).append(value).toString();
    }

    public static String join(int value, String prefix, String suffix) {
        return joinToBuilder(value, prefix, suffix).toString();
    }

    public static StringBuilder joinToBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Appends each text in turn (FlagsContext's toString). */
    public static void appendAll(StringBuilder builder, String... texts) {
        for (String text : texts) {
            builder.append(text);
        }
    }
}
