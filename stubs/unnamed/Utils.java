// Stands for a library internal (not identified) that GroupBuilder calls: a state check and the escaping of names in group strings.
package unnamed;

public final class Utils {
    private Utils() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Escapes the characters group strings are built from, so a name can't close a group. */
    public static String escape(String name) {
        StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '\\' || c == '(' || c == ')' || c == ':') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /** A group string in its canonical form: the one shared instance of equal strings. */
    public static String normalize(String text) {
        return text.intern();
    }
}
