package unnamed;

import sk.talberel.videocall.models.AREffect;

/** 0: the ad shown before an AR effect is gone: the effect is picked and the picker closes. */
public final class EffectSelectionListener {
    public final int kind;
    public final EffectsPickerFragment fragment;
    public final AREffect effect;

    public EffectSelectionListener(int kind, EffectsPickerFragment fragment, AREffect effect) {
        this.kind = kind;
        this.fragment = fragment;
        this.effect = effect;
    }

    public final void onAdDismissed() {
        ((EffectSelection) fragment.viewModel.getValue()).select(effect.getFileName());
        fragment.close();
    }
}
