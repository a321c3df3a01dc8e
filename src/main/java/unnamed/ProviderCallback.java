package unnamed;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import sk.talberel.videocall.ui.activities.VideoMessageActivity;

/**
 * 12: the video message screen's camera provider is ready: the preview and a video capture with a
 * recorder are bound to the screen, on the front camera unless there is none.
 */
public final class ProviderCallback implements Runnable {
    public final int kind;
    public final ListenableFuture future;
    public final VideoMessageActivity activity;

    public ProviderCallback(int kind, ListenableFuture future, VideoMessageActivity activity) {
        this.kind = kind;
        this.future = future;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProcessCameraProvider provider;
        try {
            provider = (ProcessCameraProvider) future.get();
        } catch (Exception e) {
            return;
        }
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
        activity.videoCapture = new VideoCapture(new Recorder());
        CameraSelector selector = CameraSelector.DEFAULT_FRONT_CAMERA;
        if (!provider.hasCamera(selector)) {
            selector = CameraSelector.DEFAULT_BACK_CAMERA;
        }
        provider.bindToLifecycle(activity, selector, preview, activity.videoCapture);
    }
}
