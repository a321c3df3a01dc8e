// Stands for CameraX's video capture stream-update watch (CameraX is not served): the session
// builder whose tags and capture callbacks it sets.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StreamUpdateTracker {
    public final SessionBuilder sessionBuilder = new SessionBuilder();

    public static final class SessionBuilder {
        public final Object tagBundle = new TagBundle();
        public final List captureCallbacks = new ArrayList();

        public void addCaptureCallback(Object callback) {
            captureCallbacks.add(callback);
        }

        public void removeCaptureCallback(Object callback) {
            captureCallbacks.remove(callback);
        }
    }
}
