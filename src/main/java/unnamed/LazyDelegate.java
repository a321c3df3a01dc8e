package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

/**
 * kind selects what invoke returns: 0 gives the primary, 1 the secondary and 2 the result from the
 * owner's scope. Any other value returns owner itself. These are the owner lambdas of a fragment's
 * activityViewModels(): the scope is the owner's activity (store, default factory, creation extras).
 */
public final class LazyDelegate extends Lambda<Object> implements InvokableFunction {
    public final Fragment owner;
    public final int kind;

    public LazyDelegate(Fragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.owner.requireActivity().getViewModelStore();
            }
            case 1: {
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 2: {
                CreationExtras result = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                // getClass() acts as a null check: a null result throws NullPointerException here.
                result.getClass();
                return result;
            }
            default: {
                return this.owner;
            }
        }
    }
}
