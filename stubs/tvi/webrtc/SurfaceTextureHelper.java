// Stands for Twilio's WebRTC SurfaceTextureHelper (tvi.webrtc): handed to a capturer's initialize();
// there is no GL texture here, so it only gives the capture thread's handler.
package tvi.webrtc;

import android.os.Handler;
import android.os.HandlerThread;

public class SurfaceTextureHelper {
    private final HandlerThread thread;
    private final Handler handler;

    private SurfaceTextureHelper(HandlerThread thread) {
        this.thread = thread;
        this.handler = new Handler(thread.getLooper());
    }

    public static SurfaceTextureHelper create(String threadName) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new SurfaceTextureHelper(thread);
    }

    public Handler getHandler() {
        return handler;
    }

    public void dispose() {
        thread.quitSafely();
    }
}
