// Stands for CameraX's use-case kinds (a library internal DelegatingHandler names (CameraX is not served)).
package unnamed;

public enum UseCaseKind {
    PREVIEW,
    VIDEO_CAPTURE,
    IMAGE_ANALYSIS,
    IMAGE_CAPTURE
}
