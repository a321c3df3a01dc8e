// Stands for a Tink AEAD primitive of the other key variant (not served), as FlagDispatcher builds it.
package unnamed;

import java.security.Provider;

public class VariantCipherPrimitive extends CipherPrimitive {
    public VariantCipherPrimitive(byte[] key, byte[] outputPrefix, Provider provider) {
        super(key, outputPrefix, provider);
    }
}
