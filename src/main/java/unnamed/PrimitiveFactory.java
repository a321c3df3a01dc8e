/*
 * Builds a primitive object from a StringDecoder, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(StringDecoder decoder) throws GeneralSecurityException;
}
