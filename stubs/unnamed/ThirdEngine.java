// Stands for Tink's engine of signatures (a library internal DelegatingHandler builds its factory from).
package unnamed;

import java.security.Signature;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public final class ThirdEngine implements CipherEngine, EngineSource {
    public final int kind;

    public ThirdEngine(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Signature.getInstance(transformation) : Signature.getInstance(transformation, provider);
    }
}
