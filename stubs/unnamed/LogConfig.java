// Stands for CameraX's logger settings (CameraX is not served): whether errors are logged.
package unnamed;

import android.util.Log;

public final class LogConfig {

    public static boolean isErrorEnabled() {
        return Log.isLoggable("CameraX", Log.ERROR);
    }
}
