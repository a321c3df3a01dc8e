// Stands for a Tink internal (not served here): a copy of given bytes (VersatileHandler).
package unnamed;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] wrap(byte[] bytes) {
        return bytes.clone();
    }
}
