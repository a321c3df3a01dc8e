// Stands for Twilio's WebRTC ScreenCapturerAndroid (tvi.webrtc): a screen capturer; no screen is
// recorded here, so stopping and disposing only end its state.
package tvi.webrtc;

import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid {
    private boolean disposed;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
    }

    public void stopCapture() {
    }

    public void dispose() {
        disposed = true;
    }

    /** Ends capture from the capturer's own thread. */
    public static void a(ScreenCapturerAndroid capturer) {
        capturer.stopCapture();
        capturer.dispose();
    }
}
