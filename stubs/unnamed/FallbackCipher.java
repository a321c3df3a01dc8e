// Stands for Tink's fallback AEAD (not served) that FlagDispatcher builds when the JCE cipher is missing: variant, key, output prefix.
package unnamed;

public class FallbackCipher {
    public final int variant;
    public final byte[] key;
    public final byte[] outputPrefix;

    public FallbackCipher(int variant, byte[] key, byte[] outputPrefix) {
        this.variant = variant;
        this.key = key;
        this.outputPrefix = outputPrefix;
    }
}
