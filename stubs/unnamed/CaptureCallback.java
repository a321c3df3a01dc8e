// Stands for CameraX's capture callback (a library internal CompositeCaptureListener extends; camera-pipe's
// capture callback in CoroutineTask2) (CameraX is not served); every event is ignored unless overridden.
package unnamed;

public abstract class CaptureCallback {
    public void onCaptureStarted(int captureId) {
    }

    public void onCaptureCompleted(int captureId, CaptureInfo info) {
    }

    public void onCaptureFailed(int captureId, CaptureFailureInfo failure) {
    }

    public void onProgress(int captureId, int progress) {
    }

    public void onCaptureAborted(int captureId) {
    }
}
