/*
 * Derives a key object from key material with a pseudorandom function.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
    public Object derive(KeyMaterial material, PseudoRandomFunction prf) throws GeneralSecurityException;
}
