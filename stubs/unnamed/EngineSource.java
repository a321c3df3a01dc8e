// Stands for Tink's engine source (a library internal DelegatingHandler calls): as CipherEngine.
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface EngineSource {
    Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
