// Stands for the recorder's queued start (camera-video, not served here): 0 starts the pending recording
// from IDLING, 1 after an error (the error is cleared first).
package unnamed;

public final class RecorderTask implements Runnable {
    public final Recorder recorder;
    public final int kind;

    public RecorderTask(Recorder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        recorder.startPending();
    }
}
