/*
 * Builder over a ProtoObject that exposes the object held by its parent as its delegate.
 */
package unnamed;

public final class DelegatingBuilder extends ProtoBuilder implements DelegateHolder {
    @Override // unnamed.DelegateHolder
    public final ProtoObject getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object clone() {
        // Cloning returns the parent's duplicate() rather than a shallow field copy.
        return duplicate();
    }

    public DelegatingBuilder(ProtoObject protoObject) {
        super(protoObject);
    }
}
