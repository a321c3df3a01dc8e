// Stands for protobuf-javalite internal GeneratedMessageLite.Builder (another copy's name): the builder
// base ClonableWrapper extends, holding the message it builds.
package unnamed;

public class BaseWrapper implements Cloneable {
    public WrappedValue delegate;

    public BaseWrapper(WrappedValue delegate) {
        this.delegate = delegate;
    }

    /** A builder of the same kind over a copy of the message. */
    public final BaseWrapper copy() {
        try {
            BaseWrapper copy = (BaseWrapper) super.clone();
            copy.delegate = (WrappedValue) delegate.copyFields();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
