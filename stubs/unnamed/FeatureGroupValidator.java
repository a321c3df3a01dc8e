// Stands for CameraX's feature-group check (a library internal DelegatingHandler calls (CameraX is not served)):
// a group the camera cannot run is refused.
package unnamed;

public final class FeatureGroupValidator {
    private FeatureGroupValidator() {
    }

    public static void checkSupported(CameraInfoSource cameraInfo, SessionConfigSpec config, FeatureSetResult features) throws CameraAccessFailure {
        if (!cameraInfo.isFeatureGroupSupported(config, features)) {
            throw new IllegalArgumentException("Feature group " + features.features + " is not supported");
        }
    }
}
