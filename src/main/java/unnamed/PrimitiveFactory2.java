/*
 * Builds a StringDecoder from a ForegroundProcessor and may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2 {
    StringDecoder getPrimitive(ForegroundProcessor foregroundProcessor) throws GeneralSecurityException;
}
