package unnamed;

/** One output of a CameraStreamConfig: the image format it delivers. */
public final class StreamOutput {
    public final int format;

    public StreamOutput(int format) {
        this.format = format;
    }
}
