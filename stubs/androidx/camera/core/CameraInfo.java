// Stands for CameraX's CameraInfo: facts about a bound camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    int getSensorRotationDegrees();

    LiveData<CameraState> getCameraState();
}
