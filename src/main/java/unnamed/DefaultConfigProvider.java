package unnamed;

public final class DefaultConfigProvider implements ConfigProvider {
    public final ValueHolder holder;

    @Override
    public final ConfigData getConfig() {
        return ConfigDefaults.DEFAULT_CONFIG;
    }

    public DefaultConfigProvider() {
        Object lock = new Object();
        this.holder = new ValueHolder(lock);
    }
}
