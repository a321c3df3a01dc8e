/*
 * Verifies a purchase's data against its signature with an RSA public key given in base64.
 * verifyPurchase returns false and logs a warning for empty input or a signature check that fails,
 * and throws IOException when the key or a base64 string cannot be decoded.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signed data against the app's Play licence key (RSA, SHA1withRSA). The key is
 * not part of this build, so no purchase verifies.
 */
public final class SignatureVerifier {

    private SignatureVerifier() {
    }

    /** The app's base64 public licence key; none is given here. */
    public static String getPublicKey() {
        return "";
    }

    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w("BillingSecurity", "Purchase verification failed: missing data.");
            return false;
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad input; the signature's decode
            // below lies in the same try, so a malformed signature ends in IOException, not false.
            byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // getBytes uses the platform's default charset, so the bytes checked are signedData in
            // that encoding.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (IllegalArgumentException | InvalidKeySpecException e) {
            throw new IOException("Invalid key specification: " + e);
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            Log.w("BillingSecurity", "Signature verification failed: " + e);
            return false;
        }
    }
}
