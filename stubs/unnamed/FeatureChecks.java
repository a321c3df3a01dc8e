// Stands for CameraX's use-case checks (a library internal DelegatingHandler calls (CameraX is not served)): whether a
// use case is an optical-zoom (logical multi-camera) one.
package unnamed;

public final class FeatureChecks {
    private FeatureChecks() {
    }

    public static boolean isOptical(CameraUseCase useCase) {
        return useCase instanceof Optical;
    }

    /** Marks an optical-zoom use case. */
    public interface Optical {
    }
}
