package unnamed;

import android.content.Context;

import tvi.webrtc.CapturerObserver;
import tvi.webrtc.SurfaceTextureHelper;
import tvi.webrtc.VideoCapturer;
import tvi.webrtc.VideoFrame;

/**
 * The local video track's source: frames come from the call screen's camera analysis (with the AR
 * effect drawn in) through onFrame, not from a camera of its own.
 */
public final class CallCameraCapturer implements VideoCapturer {
    private CapturerObserver observer;
    private boolean capturing;

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        capturing = true;
        if (observer != null) {
            observer.onCapturerStarted(true);
        }
    }

    @Override
    public void stopCapture() {
        capturing = false;
        if (observer != null) {
            observer.onCapturerStopped();
        }
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
        observer = null;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    public final void onFrame(VideoFrame frame) {
        if (capturing && observer != null) {
            observer.onFrameCaptured(frame);
        }
    }
}
