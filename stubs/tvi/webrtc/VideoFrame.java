// Stands for Twilio's WebRTC VideoFrame (tvi.webrtc): a buffer with rotation and timestamp.
package tvi.webrtc;

/**
 * Buffers offer only size and reference counts, lacking WebRTC's toI420, cropAndScale and plane
 * getters.
 */
public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();

        void retain();

        void release();
    }

    public interface I420Buffer extends Buffer {
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    public void release() {
        buffer.release();
    }
}
