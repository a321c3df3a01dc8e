// Stands for CameraX's VideoRecordEvent (androidx.camera:camera-video, not served here): what a
// recording reports to its listener: started, finalized.
package androidx.camera.video;

public abstract class VideoRecordEvent {
    public static final class Start extends VideoRecordEvent {
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_INVALID_OUTPUT_OPTIONS = 3;
        public static final int ERROR_NO_VALID_DATA = 6;
        public static final int ERROR_DURATION_LIMIT_REACHED = 9;

        private final int error;

        public Finalize(int error) {
            this.error = error;
        }

        public int getError() {
            return error;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }
    }
}
