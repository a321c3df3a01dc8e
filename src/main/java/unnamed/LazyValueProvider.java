/*
 * Function whose invoke reads from its owning LazyHolder by kind: kind 0 returns the value of the
 * StateSnapshot held in lazyState, and any other kind returns the holder's source passed through
 * Converters.convert.
 */
package unnamed;

public final class LazyValueProvider implements InvokableFunction {
    public final int kind;
    public final LazyHolder owner;

    public LazyValueProvider(LazyHolder lazyHolder, int i) {
        this.kind = i;
        this.owner = lazyHolder;
    }

    @Override // unnamed.InvokableFunction
    public final Object invoke() {
        int i = this.kind;
        LazyHolder lazyHolder = this.owner;
        switch (i) {
            case 0:
                return ((StateSnapshot) lazyHolder.lazyState.getValue()).value;
            default:
                return Converters.convert(lazyHolder.source);
        }
    }
}
