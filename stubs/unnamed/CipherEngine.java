// Stands for Tink's engine factory (a library internal DelegatingHandler calls): an engine for a
// transformation, from the provider given or the default ones (null).
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherEngine {
    Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
