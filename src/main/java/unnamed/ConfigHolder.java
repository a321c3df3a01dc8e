/*
 * Holds a process-wide InterceptorChain in a volatile static field. Loading the class registers a
 * ConfigListener in the main scope, and getInstance returns the stored chain or fails.
 */
package unnamed;

public abstract class ConfigHolder {
    public static volatile InterceptorChain instance;

    static {
        ConfigRegistry.INSTANCE.store.register(Scopes.mainScope(), new ConfigListener(new ConfigFactory(6), 1));
    }

    public static final InterceptorChain getInstance() {
        InterceptorChain interceptorChain = instance;
        if (interceptorChain != null) {
            return interceptorChain;
        }
        // The method never returns null: when nothing has been stored yet, this call reports the
        // missing value instead.
        IntrinsicsUtil.throwNotInitialized("all");
        throw null;
    }
}
