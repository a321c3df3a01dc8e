// Stands for protobuf-javalite internal ByteString (ValueMessage's copy): an immutable run of bytes.
package unnamed;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
