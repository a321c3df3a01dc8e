package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 6: the effects picker shows its loading row until it knows whether an ad is ready. */
public final class PinAttemptsHelper implements Function1 {
    public final EffectsPickerFragment fragment;
    public final int kind;

    public PinAttemptsHelper(EffectsPickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object adAvailable) {
        fragment.binding.loadingLayout.setVisibility(adAvailable == null ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
