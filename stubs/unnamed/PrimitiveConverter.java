// Stands for a Tink internal (not served here): turns a keyset entry's key into its primitive (VersatileHandler).
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveConverter {
    Object getPrimitive(Object key) throws GeneralSecurityException;
}
