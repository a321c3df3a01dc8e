// Stands for CameraX's groupable session feature (a library internal DelegatingHandler names (CameraX is not served)).
package unnamed;

public abstract class GroupableFeature {
    public abstract FeatureKey getKey();

    public abstract boolean isSupportedBy(CameraInfoSource cameraInfo, SessionConfigSpec config);
}
