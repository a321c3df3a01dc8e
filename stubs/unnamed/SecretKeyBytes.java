// Stands for a Tink internal (not served here): secret key bytes (VersatileHandler).
package unnamed;

public final class SecretKeyBytes {
    public final byte[] bytes;

    public SecretKeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
