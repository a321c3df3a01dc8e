// Stands for a logging library internal (not identified): BaseLogger's default formatter, which leaves a message as it is.
package unnamed;

public final class DefaultFormatter implements LogFormatter {
    public static final DefaultFormatter INSTANCE = new DefaultFormatter();

    @Override
    public String format(String message) {
        return message;
    }
}
