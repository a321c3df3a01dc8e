// Stands for CameraX's feature types of a feature group (a library internal DelegatingHandler names (CameraX is not served)).
package unnamed;

public enum FeatureKey {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY
}
