// Stands for protobuf-javalite internal GeneratedMessageLite.Builder (the copies' names for it): a message
// builder over its message instance (VersatileHandler), the builder base DelegatingBuilder extends.
package unnamed;

public class ProtoBuilder implements Cloneable {
    public Object instance;
    public ProtoObject delegate;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    public ProtoBuilder(ProtoObject delegate) {
        this.instance = delegate;
        this.delegate = delegate;
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return this.instance;
    }

    /** A builder of the same kind over a copy of the message. */
    public final ProtoBuilder duplicate() {
        try {
            ProtoBuilder copy = (ProtoBuilder) super.clone();
            copy.delegate = (ProtoObject) delegate.copyFields();
            copy.instance = copy.delegate;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
