// Stands for Twilio's WebRTC VideoFileRenderer (tvi.webrtc): a sink that records frames to a file;
// here each frame's size is appended as a line to the output file.
package tvi.webrtc;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class VideoFileRenderer implements VideoSink {
    private Writer out;

    public VideoFileRenderer(String outputFile, int outputFileWidth, int outputFileHeight) throws IOException {
        out = new FileWriter(outputFile);
        out.write(outputFileWidth + "x" + outputFileHeight + "\n");
    }

    @Override
    public synchronized void onFrame(VideoFrame frame) {
        if (out == null) {
            return;
        }
        try {
            out.write(frame.getBuffer().getWidth() + "x" + frame.getBuffer().getHeight() + " " + frame.getTimestampNs() + "\n");
        } catch (IOException e) {
            release();
        }
    }

    /** The SDK's posted frame hand-off: the renderer takes the frame. */
    public static void a(VideoFileRenderer renderer, VideoFrame frame) {
        renderer.onFrame(frame);
    }

    /** The SDK's posted release: the file is closed, then the waiting release is let go. */
    public static void d(VideoFileRenderer renderer, java.util.concurrent.CountDownLatch latch) {
        renderer.release();
        latch.countDown();
    }

    public synchronized void release() {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
        }
        out = null;
    }

    /** Ends the renderer from its own thread. */
    public static void b(VideoFileRenderer renderer) {
        renderer.release();
    }
}
