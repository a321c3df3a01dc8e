// Stands for a CameraX camera-pipe internal (not served): turns surface sharing on (API 26).
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class SurfaceSharingCompat {
    private SurfaceSharingCompat() {
    }

    public static void enable(OutputConfiguration configuration) {
        configuration.enableSurfaceSharing();
    }
}
