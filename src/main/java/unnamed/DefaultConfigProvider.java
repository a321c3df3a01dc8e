/*
 * Singleton whose getConfig returns ConfigDefaults.DEFAULT_CONFIG and whose get returns the
 * DefaultConfig held by a DoubleCheck wrapper. Its constructor gives the ValueHolder a fresh lock
 * object.
 */
package unnamed;

public final class DefaultConfigProvider implements ConfigProvider, ValueProvider {
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();
    public final ValueHolder holder;
    public final DoubleCheck provider = new DoubleCheck(new DefaultConfig());

    @Override
    public final ConfigData getConfig() {
        return ConfigDefaults.DEFAULT_CONFIG;
    }

    @Override
    public final Object get() {
        return (DefaultConfig) this.provider.value;
    }

    public DefaultConfigProvider() {
        Object lock = new Object();
        this.holder = new ValueHolder(lock);
    }
}
