// Stands for protobuf-javalite internal ByteString (ProtoMessage2's copy): an immutable run of bytes;
// ArrayByteBlock holds them in an array.
package unnamed;

public abstract class ByteBlock {
    public static final ByteBlock EMPTY = new ArrayByteBlock(new byte[0]);
}
