package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The store (even kinds) or creation extras (odd kinds; none in lifecycle 2.3) of a lazy owner. */
public final class LazyOwnerProducer implements Function0 {
    public final Lazy owner;
    public final int kind;

    public LazyOwnerProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind % 2 == 0 ? ((ViewModelStoreOwner) owner.getValue()).getViewModelStore() : null;
    }
}
