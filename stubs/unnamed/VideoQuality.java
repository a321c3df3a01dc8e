// Stands for CameraX's video quality (a library internal MimeMatchedVideoCapabilities names (CameraX is not served)).
package unnamed;

public final class VideoQuality {
    public final String name;

    public VideoQuality(String name) {
        this.name = name;
    }
}
