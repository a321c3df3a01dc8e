// Stands for protobuf-javalite internal ByteString (ProtoConfigMessage's copy; VersatileHandler): an immutable
// run of bytes.
package unnamed;

public class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);
    private final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return this.bytes.length;
    }

    public byte[] toByteArray() {
        return this.bytes.clone();
    }
}
