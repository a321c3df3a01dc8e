package unnamed;

/** Stand-in for CameraX camera-pipe's camera error reporter (not served). */
public interface CameraErrorReporter {
    void report(String cameraId, int errorCode, boolean willAttemptRetry);
}
