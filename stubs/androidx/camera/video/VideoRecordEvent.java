// Stands for CameraX's VideoRecordEvent (androidx.camera:camera-video, not served here): what a
// recording reports to its listener: started, a status while it runs, finalized.
package androidx.camera.video;

import android.net.Uri;

public abstract class VideoRecordEvent {
    private final long recordedDurationNanos;

    VideoRecordEvent(long recordedDurationNanos) {
        this.recordedDurationNanos = recordedDurationNanos;
    }

    public long getRecordedDurationNanos() {
        return recordedDurationNanos;
    }

    public static final class Start extends VideoRecordEvent {
        public Start() {
            super(0L);
        }
    }

    public static final class Status extends VideoRecordEvent {
        public Status(long recordedDurationNanos) {
            super(recordedDurationNanos);
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_UNKNOWN = 1;
        public static final int ERROR_FILE_SIZE_LIMIT_REACHED = 2;
        public static final int ERROR_INVALID_OUTPUT_OPTIONS = 3;
        public static final int ERROR_ENCODING_FAILED = 4;
        public static final int ERROR_RECORDER_ERROR = 5;
        public static final int ERROR_NO_VALID_DATA = 6;
        public static final int ERROR_SOURCE_INACTIVE = 7;
        public static final int ERROR_DURATION_LIMIT_REACHED = 9;

        private final Uri outputUri;
        private final int error;

        public Finalize(long recordedDurationNanos, Uri outputUri, int error) {
            super(recordedDurationNanos);
            this.outputUri = outputUri;
            this.error = error;
        }

        public Uri getOutputUri() {
            return outputUri;
        }

        public int getError() {
            return error;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }
    }
}
