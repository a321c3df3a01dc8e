// Stands for a protobuf-lite internal (package-private there, not servable): a length-delimited field's bytes (VersatileHelper).
package unnamed;

public final class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
