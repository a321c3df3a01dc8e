package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the app's preferences on first use.
 */
public final class InstanceSupplier implements Function0 {
    public final int kind;

    public InstanceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return PreferencesHolder.getInstance();
    }
}
