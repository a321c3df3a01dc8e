// Stands for Twilio's WebRTC VideoSink (tvi.webrtc): a consumer of video frames.
package tvi.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
