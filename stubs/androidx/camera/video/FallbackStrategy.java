// Stands for CameraX's FallbackStrategy (androidx.camera:camera-video, not served here): which quality
// a QualitySelector takes when the device has none of those it asks for.
package androidx.camera.video;

public final class FallbackStrategy {
    /** The quality the fallback starts from; lower qualities are tried before higher ones. */
    public final Quality quality;

    private FallbackStrategy(Quality quality) {
        this.quality = quality;
    }

    public static FallbackStrategy lowerQualityOrHigherThan(Quality quality) {
        return new FallbackStrategy(quality);
    }
}
