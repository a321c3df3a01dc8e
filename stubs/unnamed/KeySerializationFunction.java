// Stands for a Tink internal (not served here): the function that writes a key as its proto serialization (VersatileHandler).
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializationFunction {
    SerializedKey serializeKey(CryptoKey key) throws GeneralSecurityException;
}
