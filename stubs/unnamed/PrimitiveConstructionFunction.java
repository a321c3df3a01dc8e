// Stands for a Tink internal (not served here): the function that makes a primitive from a key (VersatileHandler).
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveConstructionFunction {
    Object createPrimitive(CryptoKey key) throws GeneralSecurityException;
}
