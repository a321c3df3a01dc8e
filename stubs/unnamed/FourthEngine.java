// Stands for Tink's engine of message digests (a library internal DelegatingHandler builds its factory from).
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public final class FourthEngine implements CipherEngine, EngineSource {
    public final int kind;

    public FourthEngine(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? MessageDigest.getInstance(transformation) : MessageDigest.getInstance(transformation, provider);
    }
}
