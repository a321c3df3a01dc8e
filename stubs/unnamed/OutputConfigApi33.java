// Stands for a CameraX camera-pipe internal (not served): API 33 output configuration calls.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/**
 * Passes mirror mode, dynamic range profile and stream use case straight to OutputConfiguration's
 * own setters.
 */
public final class OutputConfigApi33 {
    private OutputConfigApi33() {
    }

    public static void setMirrorMode(OutputConfiguration configuration, int mirrorMode) {
        configuration.setMirrorMode(mirrorMode);
    }

    public static void setDynamicRangeProfile(OutputConfiguration configuration, long profile) {
        configuration.setDynamicRangeProfile(profile);
    }

    public static void setStreamUseCase(OutputConfiguration configuration, long streamUseCase) {
        configuration.setStreamUseCase(streamUseCase);
    }
}
