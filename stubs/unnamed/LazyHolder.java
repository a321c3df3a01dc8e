// Stands for a library internal (not identified) that LazyValueProvider reads: a lazily made state and the source it converts.
package unnamed;

import kotlin.Lazy;

public final class LazyHolder {
    public final Lazy lazyState;
    public final Object source;

    public LazyHolder(Lazy lazyState, Object source) {
        this.lazyState = lazyState;
        this.source = source;
    }
}
