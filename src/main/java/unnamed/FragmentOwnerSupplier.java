package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The view model owners of the calls tab: 0 the activity's store, 2 its factory (view models shared
 * with the activity), 3 the fragment's store, 5 its factory; 1 and 4 are the creation extras, none here.
 */
public final class FragmentOwnerSupplier implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentOwnerSupplier(Fragment fragment, int kind) {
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
            case 3:
                return fragment.getViewModelStore();
            case 5:
                return fragment.getDefaultViewModelProviderFactory();
            default:
                return null;
        }
    }
}
