// Stands for protobuf-javalite internal GeneratedMessageLite.Builder: the builder of a message copy,
// holding the message it builds.
package unnamed;

public class LiteBuilder implements Cloneable {
    public LiteMessage instance;

    public LiteBuilder(LiteMessage instance) {
        this.instance = instance;
    }

    /** A builder of the same kind over a copy of the message. */
    public final LiteBuilder copy() {
        try {
            LiteBuilder copy = (LiteBuilder) super.clone();
            copy.instance = instance.copyFields();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
