// Stands for Tink's engine of ciphers (a library internal DelegatingHandler builds its factory from).
package unnamed;

import javax.crypto.Cipher;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public final class FirstEngine implements CipherEngine, EngineSource {
    public final int kind;

    public FirstEngine(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}
