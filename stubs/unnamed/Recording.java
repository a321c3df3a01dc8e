// Stands for CameraX's Recording (camera-video, not served here): the app's handle on one started
// recording; stop() finalizes it. One that failed to start is closed from the outset.
package unnamed;

public final class Recording implements AutoCloseable {
    public final Recorder recorder;
    public final long id;
    public final FileOutputOptionsWrapper options;
    private boolean closed;

    public Recording(Recorder recorder, long id, FileOutputOptionsWrapper options, boolean closed) {
        this.recorder = recorder;
        this.id = id;
        this.options = options;
        this.closed = closed;
    }

    public void stop() {
        if (closed) {
            return;
        }
        closed = true;
        recorder.stop(id);
    }

    @Override
    public void close() {
        stop();
    }
}
