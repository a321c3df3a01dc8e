// Stands for CameraX's internal camera info (a library internal DelegatingHandler and
// MimeMatchedVideoCapabilities name (CameraX is not served)).
package unnamed;

public interface CameraInfoSource {
    /** Whether the camera can run the session with these features; one it cannot ask throws. */
    boolean isFeatureGroupSupported(SessionConfigSpec config, FeatureSetResult features) throws CameraAccessFailure;
}
