// Stands for a Tink internal (not served here): a primitive wrapper, one primitive made from a keyset's entries (VersatileHandler).
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveSetWrapper {
    Object derive(KeysetEntries entries, PrimitiveConverter converter) throws GeneralSecurityException;
}
