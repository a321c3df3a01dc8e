// Stands for CameraX's capture result with a tag bundle and time (a library internal
// CompositeCaptureListener builds (CameraX is not served)).
package unnamed;

public final class TimestampedResult implements CaptureInfo {
    public final CaptureInfo result;
    public final TagBundle tagBundle;
    public final long timestamp;

    public TimestampedResult(CaptureInfo result, TagBundle tagBundle, long timestamp) {
        this.result = result;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    @Override
    public long getFrameNumber() {
        return result.getFrameNumber();
    }
}
