/*
 * Keeps a camera characteristics wrapper and a dispatcher. Building the InterceptorChain is
 * deferred until getLazyValue is first called, through a Kotlin lazy seeded with an Initializer
 * over this holder. Later calls return the same value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyComponentHolder {
    public final CameraCharacteristicsWrapper host;
    public final TaskDispatcher dispatcher;
    public final Lazy lazyValue;

    public LazyComponentHolder(CameraCharacteristicsWrapper host, TaskDispatcher dispatcher) {
        dispatcher.getClass();
        this.host = host;
        this.dispatcher = dispatcher;
        Initializer initializer = new Initializer(this, 5);
        this.lazyValue = LazyKt.lazy(initializer);
    }

    public final InterceptorChain getLazyValue() {
        return (InterceptorChain) this.lazyValue.getValue();
    }
}
