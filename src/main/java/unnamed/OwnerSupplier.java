package unnamed;

import kotlin.jvm.functions.Function0;

/** The owner of a fragment's view models: the fragment itself (2) or what a producer gives (1, 3). */
public final class OwnerSupplier implements Function0 {
    public final Object source;
    public final int kind;

    public OwnerSupplier(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind == 2 ? source : ((Function0) source).invoke();
    }
}
