// Stands for CameraX's Recorder.RecordingRecord (camera-video, not served here): one recording the
// recorder holds as pending or active: where it goes, who hears its events, whether audio is on.
package unnamed;

import android.content.Context;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RecordingRecord {
    public final FileOutputOptionsWrapper options;
    public final Executor executor;
    public final Consumer<VideoRecordEvent> listener;
    public final boolean audioEnabled;
    public final long id;
    /** Persistent recordings survive an unbinding; the app's are not persistent. */
    public final AtomicBoolean f = new AtomicBoolean(false);

    public RecordingRecord(FileOutputOptionsWrapper options, Executor executor, Consumer<VideoRecordEvent> listener, boolean audioEnabled, long id) {
        this.options = options;
        this.executor = executor;
        this.listener = listener;
        this.audioEnabled = audioEnabled;
        this.id = id;
    }

    /** Checks the output can be written before the recording is queued. */
    public void n(Context context, Object outputStorage) throws IOException {
        java.io.File dir = options.options.file.getAbsoluteFile().getParentFile();
        if (dir == null || !dir.isDirectory() || !dir.canWrite()) {
            throw new IOException("Cannot write to " + options.options.file);
        }
    }

    void post(VideoRecordEvent event) {
        executor.execute(() -> listener.accept(event));
    }
}
