// Stands for CameraX's MediaSpec (camera-video, not served here): the recorder's output format; b is its
// audio part.
package unnamed;

public final class MediaSpec {
    /** The audio spec: AAC at 44.1 kHz. */
    public final String b = "audio/mp4a-latm;rate=44100";
}
