// Stands for a protobuf-javalite internal (the value unnamed/Constants' DEFAULT_INSTANCE is): holds
// the number it is made from.
package unnamed;

public final class ProtoMessage3 {
    public final int value;

    public ProtoMessage3(int value) {
        this.value = value;
    }
}
