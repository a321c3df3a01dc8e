// Stands for Twilio's WebRTC SurfaceTextureHelper (tvi.webrtc): handed to a capturer's initialize();
// there is no GL texture here, so it only owns the capture thread.
package tvi.webrtc;

import android.os.HandlerThread;

public class SurfaceTextureHelper {
    private final HandlerThread thread;

    private SurfaceTextureHelper(HandlerThread thread) {
        this.thread = thread;
    }

    public static SurfaceTextureHelper create(String threadName) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new SurfaceTextureHelper(thread);
    }

    public void dispose() {
        thread.quitSafely();
    }
}
