/*
 * Feeds camera frames to the AR renderer: analyze packs the Y, U and V planes of each frame, one
 * after another, into one direct buffer kept on the activity, and copyPlane strips the row and
 * pixel padding of each plane as it copies.
 */
package unnamed;

import ai.deepar.ar.DeepARImageFormat;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/**
 * 0: the call screen's camera frames: while the AR renderer runs, each YUV 4:2:0 frame goes to it in the
 * screen's frame buffer, turned by the camera's rotation and mirrored for the front lens; the frame
 * is then released.
 */
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    public final VideoCallActivity activity;
    public final int kind;

    public FrameAnalyzer(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void analyze(ImageProxy image) {
        DeepArManager manager = activity.getDeepArManager();
        if (manager != null && manager.running) {
            // Y is width×height bytes and U and V a quarter each, so a 640×480 frame needs 307200
            // + 76800 + 76800 = 460800 bytes.
            int size = image.getWidth() * image.getHeight() * 3 / 2;
            ByteBuffer buffer = activity.getFrameBuffer();
            // The buffer is reused across frames and replaced only when the frame size changes.
            if (buffer == null || buffer.capacity() != size) {
                buffer = ByteBuffer.allocateDirect(size);
                activity.setFrameBuffer(buffer);
            }
            ImageProxy.PlaneProxy[] planes = image.getPlanes();
            buffer.clear();
            copyPlane(planes[0], image.getWidth(), image.getHeight(), buffer);
            copyPlane(planes[1], image.getWidth() / 2, image.getHeight() / 2, buffer);
            copyPlane(planes[2], image.getWidth() / 2, image.getHeight() / 2, buffer);
            // Rewinds after the three copies so the renderer reads from the first Y byte.
            buffer.position(0);
            manager.deepAR.receiveFrame(buffer, image.getWidth(), image.getHeight(), activity.getRotationDegrees(), activity.getLensFacing() == 0, DeepARImageFormat.YUV_420_888, 1);
        }
        // Runs whether or not the renderer took the frame, because CameraX delivers no further
        // frames until each one is closed.
        image.close();
    }

    private static void copyPlane(ImageProxy.PlaneProxy plane, int width, int height, ByteBuffer out) {
        ByteBuffer src = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        for (int row = 0; row < height; row++) {
            // rowStride can exceed the width, so each row starts at its own offset and the padding
            // at its end is skipped.
            int base = row * rowStride;
            if (pixelStride == 1) {
                // A duplicate has its own position and limit, so the plane buffer is not moved;
                // the limit is set before the position so the position never lies past it.
                ByteBuffer rowBuf = src.duplicate();
                rowBuf.limit(base + width);
                rowBuf.position(base);
                out.put(rowBuf);
            } else {
                for (int col = 0; col < width; col++) {
                    // Absolute get taking every pixelStride-th byte, e.g. every second byte when
                    // the stride is 2.
                    out.put(src.get(base + col * pixelStride));
                }
            }
        }
    }
}
