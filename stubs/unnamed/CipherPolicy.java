// Stands for Tink's engine-factory strategy (a library internal DelegatingHandler implements):
// an engine for a transformation from the preferred providers.
package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface CipherPolicy {
    Object createCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
