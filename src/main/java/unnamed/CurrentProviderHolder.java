/*
 * Keeps one process-wide provider slot in an AtomicReference. getProvider returns whatever
 * provider is stored there, or the shared DEFAULT_PROVIDER while the slot is still empty, so
 * callers never get null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CurrentProviderHolder {

    public static final CurrentProviderHolder INSTANCE = new CurrentProviderHolder();

    public static final Provider DEFAULT_PROVIDER = new Provider();

    public final AtomicReference current = new AtomicReference();

    public final Provider getProvider() {
        Provider currentProvider = (Provider) current.get();
        return currentProvider != null ? currentProvider : DEFAULT_PROVIDER;
    }
}
