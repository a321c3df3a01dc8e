// Stands for a logging library internal (not identified) that BaseLogger hands out: formats a log message.
package unnamed;

public interface LogFormatter {
    String format(String message);
}
