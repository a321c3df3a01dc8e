/*
 * Returns a new factory only after three checks pass: the CollectionsUtil support check for 1, the
 * provider offering AESCMAC, and the params' key format validating. Otherwise it logs and returns
 * null. The key bytes are wrapped in an AES SecretKeySpec, whose constructor rejects a null or
 * empty key.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacFactory {
   public static final AesCmacFactory create(CmacParams params, Provider provider) {
      AesCmacFactory factory = new AesCmacFactory();
      if (CollectionsUtil.isSupported(1)) {
         try {
            // This only probes the provider; the Mac instance is not kept.
            Mac.getInstance("AESCMAC", provider);
         } catch (NoSuchAlgorithmException e) {
            LogUtil.warn("AES-CMAC not available.", e);
            return null;
         }

         KeyFormat format = params.keyFormat;
         format.validate();
         new SecretKeySpec(((KeyBytes) params.keyHolder.keyBytes).toBytes(), "AES");
         return factory;
      } else {
         LogUtil.error("Cannot use AES-CMAC in FIPS-mode.");
         return null;
      }
   }
}
