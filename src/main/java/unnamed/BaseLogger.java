/*
 * Base logger whose log call does nothing and which supplies the default config and formatter.
 */
package unnamed;

import java.util.logging.Level;

public abstract class BaseLogger {
    public void log(String message, Level level, boolean flag) {}

    public LogConfig getConfig() {
        return LogConfig.DEFAULT;
    }

    public LogFormatter getFormatter() {
        return DefaultFormatter.INSTANCE;
    }
}
