// Stands for a Tink AEAD primitive on a JCE cipher (not served) as FlagDispatcher builds it: key, output prefix and the
// cipher's provider; cipherInstance() probes for the cipher.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public class CipherPrimitive {
    public final byte[] key;
    public final byte[] outputPrefix;
    public final Provider provider;

    public CipherPrimitive(byte[] key, byte[] outputPrefix, Provider provider) {
        this.key = key;
        this.outputPrefix = outputPrefix;
        this.provider = provider;
    }

    public static Cipher cipherInstance() throws GeneralSecurityException {
        return Cipher.getInstance("AES/GCM-SIV/NoPadding");
    }
}
