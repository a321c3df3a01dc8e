package unnamed;

/** Stand-in for a CameraX use-case config (not served): the capture spec it asks for. */
public class UseCaseConfig {
    public final CaptureSpec captureConfig;

    public UseCaseConfig(CaptureSpec captureConfig) {
        this.captureConfig = captureConfig;
    }
}
