// Stands for CameraX's encoder profiles provider (a library internal MimeMatchedVideoCapabilities
// asks (CameraX is not served)): the capabilities of a codec on a camera.
package unnamed;

public interface EncoderProfilesSource {
    CapabilitiesData getCapabilities(String mimeType, CameraInfoSource cameraInfo);
}
