package unnamed;

import java.io.IOException;

/**
 * Shared string building for messages.
 */
public abstract class TextUtil {

    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + first + middle + second. */
    public static String concat(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Throws an IOException naming the value after the message. */
    public static void failWith(Object value, String message) throws IOException {
        throw new IOException(message + value);
    }

    /** Whether text begins with prefix, ignoring case when asked (Kotlin's startsWith). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
