package unnamed;

import kotlin.Lazy;

/** Stand-in for CameraX camera-pipe's camera device manager (not served): its error reporter and setup sources. */
public class CameraDeviceManager {
    public final CameraErrorReporter errorReporter;
    public final Lazy setupProvider;

    public CameraDeviceManager(CameraErrorReporter errorReporter, Lazy setupProvider) {
        this.errorReporter = errorReporter;
        this.setupProvider = setupProvider;
    }
}
