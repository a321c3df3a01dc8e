/*
 * ValueBuilder that also acts as BuiltValueSource: getValue returns the held value, and clone
 * delegates to copy.
 */
package unnamed;

public final class DeferredValue2 extends ValueBuilder implements BuiltValueSource {
    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final BuiltValue getValue() {
        return value;
    }

    public DeferredValue2(BuiltValue value) {
        super(value);
    }
}
