// Stands for a Play services measurement internal (not served): the measurement log; each level logs a message with a value.
package unnamed;

import android.util.Log;

public class MeasurementLogger {
    public final Level verbose = new Level(Log.VERBOSE);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
