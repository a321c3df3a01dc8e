package unnamed;

import java.util.List;

/** Stand-in for CameraX camera-pipe's camera list fetch callback (not served). */
public interface CameraListCallback {
    void onSuccess(List cameras);

    void onFailure(Throwable failure);
}
