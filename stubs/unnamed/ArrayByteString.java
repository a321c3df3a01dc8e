// Stands for a protobuf-lite internal (not served here): a byte string over its own array.
package unnamed;

public final class ArrayByteString extends ProtoBytes {
    public ArrayByteString(byte[] bytes) {
        super(bytes);
    }
}
