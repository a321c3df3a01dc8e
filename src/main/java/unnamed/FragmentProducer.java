package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * View model producers of a fragment: the activity's store (0), creation extras (1, which
 * lifecycle 2.3 does not have, so null), the activity's factory (2), and the parent fragment as
 * owner (3).
 */
public final class FragmentProducer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return fragment.requireActivity().getViewModelStore();
            case 1: return null;
            case 2: return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default: return fragment.requireParentFragment();
        }
    }
}
