// Stands for protobuf-javalite internal GeneratedMessageLite.Builder (another copy's name): the builder
// base DelegatingBuilder extends, holding the message it builds.
package unnamed;

public class ProtoBuilder implements Cloneable {
    public ProtoObject delegate;

    public ProtoBuilder(ProtoObject delegate) {
        this.delegate = delegate;
    }

    /** A builder of the same kind over a copy of the message. */
    public final ProtoBuilder duplicate() {
        try {
            ProtoBuilder copy = (ProtoBuilder) super.clone();
            copy.delegate = (ProtoObject) delegate.copyFields();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
