package unnamed;

import kotlin.jvm.functions.Function0;

/** The effects picker shares the effect selection of its activity: 0 its store, 2 its factory, 1 the extras (none). */
public final class EffectsPickerSupplier implements Function0 {
    public final EffectsPickerFragment fragment;
    public final int kind;

    public EffectsPickerSupplier(EffectsPickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return null;
        }
    }
}
