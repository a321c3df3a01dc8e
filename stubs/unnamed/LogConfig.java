// Stands for CameraX's logger settings (CameraX is not served): whether errors are logged; and a library
// internal's log settings (BaseLogger, CollectionWriter): its values by key.
package unnamed;

import android.util.Log;

public final class LogConfig {
    /** The settings BaseLogger reports when it has none of its own. */
    public static final LogConfig DEFAULT = new LogConfig();

    /** Values by key (CollectionWriter writes each key's set). */
    public final Values values = new Values();

    public static final class Values {
        public Table table = new Table(new Object[0], 0, 0);
    }

    public static boolean isErrorEnabled() {
        return Log.isLoggable("CameraX", Log.ERROR);
    }
}
