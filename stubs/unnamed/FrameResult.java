// Stands for CameraX's camera-pipe frame result (a library internal CaptureResultData implements (CameraX is not served)).
package unnamed;

import java.util.Map;

public interface FrameResult {
    Map getMetadataMap();

    boolean isReprocessing();

    long getTimestampNanos();

    FrameMetadata getFrameInfo();

    Object getSessionOrRequest(CacheOwner key);

    Object getOrDefault(MetadataKey key, FallbackValue defaultValue);

    Object getValue(MetadataKey key);
}
