// Stands for CameraX's Recorder (camera-video, not served here), under the minified member names the
// app's code reads: i the lock, q the last recording id, l the state, p the pending and o the active
// recording, d the recorder's own executor, E its media spec. The camera and encoder are a device: a
// started recording writes the output file's header (an MP4 "ftyp" box) and no frames; stopping, or
// the duration limit, finalizes it and the file stays where the options put it. The device has one
// video quality, so every quality selector gets it.
package unnamed;

import androidx.camera.video.QualitySelector;
import androidx.camera.video.VideoRecordEvent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Recorder {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "recorder-limit");
        t.setDaemon(true);
        return t;
    });

    public final MediaSpec E = new MediaSpec();
    public final Object i = new Object();
    public long q;
    public RecorderState l = RecorderState.IDLING;
    public RecordingRecord o;
    public RecordingRecord p;
    /** Where recordings may be written: app storage, as the options name it. */
    public final Object g = null;
    public final Executor d = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "recorder");
        t.setDaemon(true);
        return t;
    });
    /** The qualities asked for, with their fallback. */
    public final QualitySelector qualitySelector;

    private Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
    }

    public static final class Builder {
        private QualitySelector qualitySelector;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector);
        }
    }

    /** The media spec the recorder publishes. */
    public static MediaSpec o(MediaSpec spec) {
        return spec;
    }

    public void F(RecorderState state) {
        l = state;
    }

    /** A recording that could not start: it is finalized at once with the error code. */
    public void l(RecordingRecord record, int error) {
        record.post(new VideoRecordEvent.Finalize(error));
    }

    void startPending() {
        RecordingRecord record;
        synchronized (i) {
            record = p;
            if (record == null) {
                return;
            }
            p = null;
            o = record;
            F(RecorderState.RECORDING);
        }
        try (FileOutputStream out = new FileOutputStream(record.options.options.file)) {
            byte[] brand = "ftypisom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1);
            out.write(new byte[]{0, 0, 0, (byte) (brand.length + 4)});
            out.write(brand);
        } catch (IOException e) {
            finish(record, VideoRecordEvent.Finalize.ERROR_INVALID_OUTPUT_OPTIONS);
            return;
        }
        record.post(new VideoRecordEvent.Start());
        long limit = record.options.options.durationLimitMillis;
        if (limit > 0) {
            TIMER.schedule(() -> d.execute(() -> {
                synchronized (i) {
                    if (o != record) {
                        return;
                    }
                }
                finish(record, VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED);
            }), limit, TimeUnit.MILLISECONDS);
        }
    }

    void stop(long id) {
        synchronized (i) {
            if (p != null && p.id == id) {
                RecordingRecord pending = p;
                p = null;
                F(RecorderState.IDLING);
                pending.post(new VideoRecordEvent.Finalize(VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA));
                return;
            }
            if (o == null || o.id != id) {
                return;
            }
            F(RecorderState.STOPPING);
        }
        RecordingRecord active = o;
        d.execute(() -> finish(active, VideoRecordEvent.Finalize.ERROR_NONE));
    }

    private void finish(RecordingRecord record, int error) {
        synchronized (i) {
            if (o == record) {
                o = null;
            }
            F(RecorderState.IDLING);
        }
        record.post(new VideoRecordEvent.Finalize(error));
    }
}
