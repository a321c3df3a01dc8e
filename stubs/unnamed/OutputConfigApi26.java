// Stands for a CameraX camera-pipe internal (not served): API 26 output configuration calls.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public final class OutputConfigApi26 {
    private OutputConfigApi26() {
    }

    public static OutputConfiguration create(Size size, Class targetClass) {
        return new OutputConfiguration(size, targetClass);
    }
}
