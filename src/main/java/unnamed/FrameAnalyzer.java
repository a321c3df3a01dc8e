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
            int size = image.getWidth() * image.getHeight() * 3 / 2;
            ByteBuffer buffer = activity.getFrameBuffer();
            if (buffer == null || buffer.capacity() != size) {
                buffer = ByteBuffer.allocateDirect(size);
                activity.setFrameBuffer(buffer);
            }
            manager.deepAR.receiveFrame(buffer, image.getWidth(), image.getHeight(), activity.getRotationDegrees(), activity.getLensFacing() == 0, DeepARImageFormat.YUV_420_888, 1);
        }
        image.close();
    }
}
