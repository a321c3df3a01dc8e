package unnamed;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

/**
 * The user's RSA key pair for encrypted file messages: the private key stays in the preferences
 * ("private_key", PKCS#8), the public one ("publicKey", X.509) is registered with the backend so
 * contacts can encrypt for this user.
 */
public final class KeyStoreHelper {

    private KeyStoreHelper() {
    }

    /** Makes the pair once; a stored pair is kept. */
    public static void ensureKeyPair() throws NoSuchAlgorithmException {
        PreferencesHolder preferences = PreferencesHolder.getInstance();
        if (!preferences.getString("private_key").isEmpty() && !preferences.getString("publicKey").isEmpty()) {
            return;
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        preferences.putString("private_key", Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP));
        preferences.putString("publicKey", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
    }
}
