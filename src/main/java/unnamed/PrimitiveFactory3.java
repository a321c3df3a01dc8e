package unnamed;

import java.security.GeneralSecurityException;

/**
 * Creates a primitive from key material.
 */
public interface PrimitiveFactory3 {
  /**
   * @throws GeneralSecurityException if the primitive could not be created.
   */
  PrimitiveInstance createPrimitive(KeyMaterial key)
      throws GeneralSecurityException;
}
