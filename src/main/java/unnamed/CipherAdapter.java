/*
 * Contract for transforming input bytes with additional data, which may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface CipherAdapter {
    public byte[] process(byte[] input, byte[] additionalData) throws GeneralSecurityException;
}
