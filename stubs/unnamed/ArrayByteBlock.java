// Stands for protobuf-javalite internal ByteString.LiteralByteString: see ByteBlock.
package unnamed;

public final class ArrayByteBlock extends ByteBlock {
    private final byte[] bytes;

    public ArrayByteBlock(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
