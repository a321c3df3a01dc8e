// Stands for CameraX's image forwarder (CameraX is not served): passes each image to its output.
package unnamed;

import androidx.core.util.Consumer;

public final class ImageForwarder {
    public final Consumer output;

    public ImageForwarder(Consumer output) {
        this.output = output;
    }
}
