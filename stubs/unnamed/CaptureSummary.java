package unnamed;

/** Stand-in for CameraX camera-pipe's combined capture spec of several use cases (not served). */
public class CaptureSummary {
    public final CaptureSpec spec;

    public CaptureSummary(CaptureSpec spec) {
        this.spec = spec;
    }
}
