// Stands for a CameraX camera-pipe internal (not served): API 35 output configuration calls.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public final class OutputConfigApi35 {
    private OutputConfigApi35() {
    }

    public static OutputConfiguration create(int format, Size size) {
        return new OutputConfiguration(format, size);
    }
}
