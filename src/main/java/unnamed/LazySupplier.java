/*
 * Wraps a provider so that its value is fetched at most once, on the first get, and then returned
 * to every later caller on any thread.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class LazySupplier implements Provider {
    public volatile Provider delegate;
    /**
     * The value is compared by identity with the sentinel, so a null result is still cached and
     * the provider is not called again.
     */
    public volatile Object value = UNINITIALIZED;
    public static final Object UNINITIALIZED = new Object();

    public LazySupplier(Provider instanceProvider) {
        this.delegate = instanceProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        // Double-checked lazy initialization; the delegate is released once used.
        if (obj == obj2) {
            synchronized (this) {
                if (this.value == obj2) {
                    obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = null;
                } else {
                    obj = this.value;
                }
            }
        }
        return obj;
    }
}
