package unnamed;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import sk.talberel.videocall.ui.fragments.VideoCallFragment;

/**
 * 7: the calls tab's camera provider is ready: the front camera's preview is bound to the view's
 * lifecycle and the image analysis for the AR effect is prepared (bound while an effect is shown);
 * the selected effect is then shown again.
 */
public final class ProviderReadyRunnable implements Runnable {
    public final int kind;
    public final ListenableFuture future;
    public final VideoCallFragment fragment;

    public ProviderReadyRunnable(int kind, ListenableFuture future, VideoCallFragment fragment) {
        this.kind = kind;
        this.future = future;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
            fragment.cameraProvider = provider;
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(fragment.binding.cameraPreview.getSurfaceProvider());
            fragment.imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                    .build();
            EffectManager effectManager = fragment.getEffectManager();
            fragment.imageAnalysis.setAnalyzer(effectManager.executor, effectManager.analyzer);
            Camera camera = provider.bindToLifecycle(fragment.getViewLifecycleOwner(), CameraSelector.DEFAULT_FRONT_CAMERA, preview);
            effectManager.cameraState = camera.getCameraInfo().getCameraState();
            ((EffectSelection) fragment.callViewModel.getValue()).currentEffect.setValue(EffectSelection.getSelectedEffect());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
