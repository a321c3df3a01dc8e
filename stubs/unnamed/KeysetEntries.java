// Stands for a Tink internal (not served here): a keyset's primitives with its primary (VersatileHandler).
package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetEntries {
    public Object primaryKey;

    public Object getPrimaryKey() {
        return this.primaryKey;
    }

    public void checkPrimary() throws GeneralSecurityException {
        if (this.primaryKey == null) {
            throw new GeneralSecurityException("keyset has no primary");
        }
    }
}
