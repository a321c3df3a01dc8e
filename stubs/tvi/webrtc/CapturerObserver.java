// Stands for Twilio's WebRTC CapturerObserver (tvi.webrtc): where a capturer delivers its frames.
package tvi.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
