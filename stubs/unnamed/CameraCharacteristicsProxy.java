// Stand-in for CameraX camera-pipe's metadata over CameraCharacteristics (not served): one camera's keys.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsProxy extends CameraSessionWrapper {
    public final String cameraId;
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsProxy(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
