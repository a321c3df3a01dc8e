// Stands for a Tink internal (not served here): an AES-CMAC key format; validate() rejects a key size other than 32 bytes
// or a tag size outside 10..16.
package unnamed;

public final class KeyFormat {
    public final int keySize;
    public final int tagSize;

    public KeyFormat(int keySize, int tagSize) {
        this.keySize = keySize;
        this.tagSize = tagSize;
    }

    public void validate() {
        if (keySize != 32) {
            throw new IllegalArgumentException("AesCmacKey size wrong, must be 32 bytes");
        }
        if (tagSize < 10 || tagSize > 16) {
            throw new IllegalArgumentException("tag size not supported");
        }
    }
}
