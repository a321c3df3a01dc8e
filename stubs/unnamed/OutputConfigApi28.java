// Stands for a CameraX camera-pipe internal (not served): API 28 output configuration calls; configure sets nothing further here.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigApi28 {
    private OutputConfigApi28() {
    }

    public static void setPhysicalCameraId(OutputConfiguration configuration, String physicalCameraId) {
        configuration.setPhysicalCameraId(physicalCameraId);
    }

    public static void configure(OutputConfiguration configuration) {
    }
}
