package unnamed;

import java.util.Collection;
import java.util.Collections;

/** Stand-in for CameraX camera-pipe's metadata helpers (not served): the modes a camera supports. */
public final class CameraModes {
    private CameraModes() {
    }

    /** The AE mode if the camera lists it, else 1 (on) when listed, else 0 (off). */
    public static Integer supportedAeMode(CameraMetadata metadata, int mode) {
        Collection<Integer> modes = modes(metadata, "ae");
        return modes.contains(mode) ? mode : modes.contains(1) ? 1 : 0;
    }

    public static Collection<Integer> afModes(CameraMetadata metadata) {
        return modes(metadata, "af");
    }

    public static Collection<Integer> awbModes(CameraMetadata metadata) {
        return modes(metadata, "awb");
    }

    private static Collection<Integer> modes(CameraMetadata metadata, String key) {
        Collection<Integer> modes = metadata.modes.get(key);
        return modes != null ? modes : Collections.<Integer>emptyList();
    }
}
