package unnamed;

import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import sk.talberel.videocall.ui.activities.VideoCallActivity;

/**
 * 5: the camera provider of the call screen is ready: frames for the AR effect are analysed at
 * 640x480 on the screen's analysis thread; the front lens is preferred, then the camera is bound.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final VideoCallActivity activity;
    public final ListenableFuture future;

    public ActivityTask(int kind, VideoCallActivity activity, ListenableFuture future) {
        this.kind = kind;
        this.activity = activity;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            activity.cameraProvider = (ProcessCameraProvider) future.get();
        } catch (Exception e) {
            return;
        }
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                .setTargetResolution(new Size(640, 480))
                .build();
        imageAnalysis.setAnalyzer(activity.getAnalysisExecutor(), image -> {
            // with no AR renderer attached the frame is only released
            image.close();
        });
        activity.imageAnalysis = imageAnalysis;
        boolean hasFront = activity.cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        boolean hasBack = activity.cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        if (hasFront) {
            activity.setLensFacing(0);
        } else if (hasBack) {
            activity.setLensFacing(1);
        }
        activity.bindCamera();
    }
}
