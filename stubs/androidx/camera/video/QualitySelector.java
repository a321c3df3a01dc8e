// Stands for CameraX's QualitySelector (androidx.camera:camera-video, not served here): the qualities a
// Recorder asks for, in order, and the fallback when the device has none of them.
package androidx.camera.video;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class QualitySelector {
    public final List<Quality> qualities;
    public final FallbackStrategy fallbackStrategy;

    private QualitySelector(List<Quality> qualities, FallbackStrategy fallbackStrategy) {
        this.qualities = qualities;
        this.fallbackStrategy = fallbackStrategy;
    }

    public static QualitySelector from(Quality quality, FallbackStrategy fallbackStrategy) {
        Objects.requireNonNull(quality, "quality cannot be null");
        Objects.requireNonNull(fallbackStrategy, "fallbackStrategy cannot be null");
        return new QualitySelector(Collections.singletonList(quality), fallbackStrategy);
    }
}
