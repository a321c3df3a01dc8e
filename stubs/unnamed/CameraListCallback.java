package unnamed;

import java.util.List;

/**
 * Stand-in for CameraX camera-pipe's camera list fetch callback (not served): CoroutineTask case 12
 * reports the fetched list or the failure; FunctionDispatcher case 5 reports a finished fetch
 * (result, failure or cancellation).
 */
public interface CameraListCallback {
    void onSuccess(List cameras);

    void onResult(Object result);

    void onFailure(Throwable failure);

    void onCancelled();
}
