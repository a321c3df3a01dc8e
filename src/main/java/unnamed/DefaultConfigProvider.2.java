package unnamed;

public final class DefaultConfigProvider implements ValueProvider {
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();
    public final DoubleCheck provider = new DoubleCheck(new DefaultConfig());

    @Override
    public final Object get() {
        // The DefaultConfig is created eagerly, when the singleton is constructed.
        return (DefaultConfig) this.provider.value;
    }
}
