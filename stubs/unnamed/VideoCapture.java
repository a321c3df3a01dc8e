// Stands for CameraX's VideoCapture use case (camera-video, not served here): binds a Recorder (its
// output, O()) to the camera.
package unnamed;

import androidx.camera.core.UseCase;

public final class VideoCapture extends UseCase {
    private final Recorder output;

    public VideoCapture(Recorder output) {
        this.output = output;
    }

    /** The output the frames go to. */
    public Object O() {
        return output;
    }
}
