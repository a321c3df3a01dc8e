package unnamed;

import android.view.View;

import sk.talberel.videocall.ui.fragments.VideoCallFragment;

/**
 * 4: the calls tab switches between the plain camera preview (no effect) and the renderer's surface,
 * showing the loading indicator until the renderer has the effect.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final VideoCallFragment fragment;
    public final boolean noEffect;

    public UiRunnable(int kind, VideoCallFragment fragment, boolean noEffect) {
        this.kind = kind;
        this.fragment = fragment;
        this.noEffect = noEffect;
    }

    @Override
    public final void run() {
        VideoCallTabBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.cameraPreview.setVisibility(noEffect ? View.VISIBLE : View.INVISIBLE);
        binding.surfaceView.setVisibility(noEffect ? View.INVISIBLE : View.VISIBLE);
        binding.loadingEffect.root.setVisibility(noEffect ? View.GONE : View.VISIBLE);
        binding.buttonEffects.setSelected(!noEffect);
    }
}
