// Stands for protobuf-javalite internal ByteString (ProtoConfigMessage's copy): an immutable run of bytes.
package unnamed;

public class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);
    private final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
