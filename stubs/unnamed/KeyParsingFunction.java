// Stands for a Tink internal (not served here): the function that reads a key from its proto serialization (VersatileHandler).
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParsingFunction {
    CryptoKey parseKey(SerializedKey serialized) throws GeneralSecurityException;
}
