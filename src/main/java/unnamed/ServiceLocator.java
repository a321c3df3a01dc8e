/*
 * Service lookup by ServiceKey. Implementations supply the three key-based methods, and the
 * Class-based default methods wrap the class with ServiceKey.of and delegate. getInstance and
 * getService go through findProvider and call get on the provider, returning null when none is
 * found.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {

    default Object getInstance(ServiceKey key) {
        ServiceProvider provider = this.findProvider(key);
        // get is called on every lookup; nothing is cached here.
        return provider == null ? null : provider.get();
    }

    ServiceProvider getProviderOf(ServiceKey key);

    DeferredProvider getRegistrationOf(ServiceKey key);

    ServiceProvider findProvider(ServiceKey key);

    default Object getService(Class clazz) {
        return this.getInstance(ServiceKey.of(clazz));
    }

    default ServiceProvider getProvider(Class clazz) {
        return this.findProvider(ServiceKey.of(clazz));
    }

    default DeferredProvider getLazyProvider(Class clazz) {
        return this.getRegistrationOf(ServiceKey.of(clazz));
    }

    default Set getSetOf(ServiceKey key) {
        // Uses getProviderOf rather than findProvider and checks nothing, so the provider must
        // exist and its value must be a Set; otherwise this throws.
        return (Set)this.getProviderOf(key).get();
    }
}
