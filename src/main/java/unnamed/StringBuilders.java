package unnamed;

/**
 * Shared tails of toString() bodies: append the last value and the closing text.
 */
public abstract class StringBuilders {

    public static String appendAndFinish(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
