// Stands for a Tink internal (not served here): HMAC parameters (VersatileHandler).
package unnamed;

public final class HmacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final HmacHashType hashType;
    public final Object variant;

    public HmacParameters(int keySizeBytes, int tagSizeBytes, HmacHashType hashType, Object variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }
}
