package unnamed;

public final class LazyComponentHolder {
    public final CameraCharacteristicsWrapper host;
    public final TaskDispatcher dispatcher;
    public final LazyValue lazyValue;

    public LazyComponentHolder(CameraCharacteristicsWrapper host, TaskDispatcher dispatcher) {
        dispatcher.getClass();
        this.host = host;
        this.dispatcher = dispatcher;
        Initializer initializer = new Initializer(this, 5);
        this.lazyValue = new LazyValue(initializer);
    }

    public final InterceptorChain getLazyValue() {
        return (InterceptorChain) this.lazyValue.getValue();
    }
}
