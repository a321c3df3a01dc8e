/*
 * Holds a WrappedItem as its ItemSource delegate; clone() simply returns whatever copy() produces.
 */
package unnamed;

public final class CloneableHolder extends ItemWrapper implements ItemSource {

    @Override
    public final WrappedItem getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableHolder(WrappedItem obj) {
        super(obj);
    }
}
