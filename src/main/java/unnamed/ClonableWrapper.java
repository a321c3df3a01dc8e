/*
 * Exposes the value held by the base wrapper through getDelegate, and implements clone by
 * returning the base class's copy.
 */
package unnamed;

public final class ClonableWrapper extends BaseWrapper implements WrappedValueSource {
    @Override
    public final WrappedValue getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ClonableWrapper(WrappedValue wrappedValue) {
        super(wrappedValue);
    }
}
