// Stands for Twilio's WebRTC VideoSource (tvi.webrtc): takes a capturer's frames and hands them to
// the sinks of the track it feeds.
package tvi.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource {
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();
    private volatile boolean capturing;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            for (VideoSink sink : sinks) {
                sink.onFrame(frame);
            }
        }
    };

    /** The SDK's posted frame hand-off: the frame goes to the source's capturer observer. */
    public static void c(VideoSource source, VideoFrame frame) {
        source.getCapturerObserver().onFrameCaptured(frame);
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
