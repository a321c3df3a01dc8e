// Stands for a CameraX camera-pipe internal (not served): a stream use case (CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_*) (VersatileHelper).
package unnamed;

public final class StreamUseCaseValue {
    public final long value;

    public StreamUseCaseValue(long value) {
        this.value = value;
    }
}
