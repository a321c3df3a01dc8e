// Stands for protobuf-javalite internal GeneratedMessageLite.Builder (another copy's name): the builder
// base DeferredValue2 extends, holding the message it builds.
package unnamed;

public class ValueBuilder implements Cloneable {
    public BuiltValue value;

    public ValueBuilder(BuiltValue value) {
        this.value = value;
    }

    /** A builder of the same kind over a copy of the message. */
    public final ValueBuilder copy() {
        try {
            ValueBuilder copy = (ValueBuilder) super.clone();
            copy.value = (BuiltValue) value.copyFields();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
