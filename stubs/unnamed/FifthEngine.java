// Stands for Tink's engine of key agreements (a library internal DelegatingHandler builds its factory from).
package unnamed;

import javax.crypto.KeyAgreement;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public final class FifthEngine implements CipherEngine, EngineSource {
    public final int kind;

    public FifthEngine(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? KeyAgreement.getInstance(transformation) : KeyAgreement.getInstance(transformation, provider);
    }
}
