/*
 * Works out the view model factory lazily, when invoked. It resolves the owner first and then
 * picks a factory from what the owner turns out to be.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The owner's default view model factory, or the fragment's when the owner has none. */
public final class LazyFactoryProducer implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public LazyFactoryProducer(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kotlin's Lazy runs its initializer on the first getValue only. Later invokes reuse the
        // same owner.
        Object value = owner.getValue();
        // An owner without a default factory, such as a plain ViewModelStoreOwner, falls back to
        // the fragment's.
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}
