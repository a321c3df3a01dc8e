// Stands for CameraX's VideoCapture use case (camera-video, not served here): binds a Recorder (its
// output, O()) to the camera.
package unnamed;

import androidx.camera.core.UseCase;

public final class VideoCapture extends UseCase {
    private final Recorder output;
    /** The stream the camera surface belongs to; the stand-in has no device stream. */
    public StreamHandle activeStream;

    private VideoCapture(Recorder output) {
        this.output = output;
    }

    /** The use case that records to this output. */
    public static VideoCapture withOutput(Recorder output) {
        return new VideoCapture(output);
    }

    /** Sets the pipeline up again for the active stream; with no device stream nothing changes. */
    public void refreshStream() {
    }

    /** The output the frames go to. */
    public Object O() {
        return output;
    }
}
