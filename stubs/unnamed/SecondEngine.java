// Stands for Tink's engine of MACs (a library internal DelegatingHandler builds its factory from).
package unnamed;

import javax.crypto.Mac;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public final class SecondEngine implements CipherEngine, EngineSource {
    public final int kind;

    public SecondEngine(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Mac.getInstance(transformation) : Mac.getInstance(transformation, provider);
    }
}
