// Stands for a Tink internal (not served here): the HMAC parameters builder (VersatileHandler); the int is the merged builder's kind.
package unnamed;

public final class HmacParametersBuilder {
    public final int kind;
    public int keySizeBytes;
    public int tagSizeBytes;
    public HmacHashType hashType;
    public Object variant;

    public HmacParametersBuilder(int kind) {
        this.kind = kind;
    }

    public void setKeySizeBytes(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public void setTagSizeBytes(int tagSizeBytes) {
        this.tagSizeBytes = tagSizeBytes;
    }

    public HmacParameters build() {
        return new HmacParameters(this.keySizeBytes, this.tagSizeBytes, this.hashType, this.variant);
    }
}
