// Stands for protobuf-javalite internal GeneratedMessageLite.Builder (another copy's name): the builder
// base CloneableHolder extends, holding the message it builds.
package unnamed;

public class ItemWrapper implements Cloneable {
    public WrappedItem delegate;

    public ItemWrapper(WrappedItem delegate) {
        this.delegate = delegate;
    }

    /** A builder of the same kind over a copy of the message. */
    public final ItemWrapper copy() {
        try {
            ItemWrapper copy = (ItemWrapper) super.clone();
            copy.delegate = (WrappedItem) delegate.copyFields();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
