/*
 * Builds the static Ed25519 key managers and type managers once, at class load. Two ClassPairMaps
 * link the signing and verifying key classes to Signer and SignatureVerifier. The type managers
 * pair each key type URL with its primitive and its private or public key material kind.
 */
package unnamed;

public abstract class Ed25519Keys {
    public static final ClassPairMap ED25519_PRIVATE_KEY_MANAGER = new ClassPairMap(Ed25519SigningKey.class, Signer.class, new KeyPrimitiveFunction(19));
    public static final ClassPairMap ED25519_PUBLIC_KEY_MANAGER = new ClassPairMap(Ed25519VerifyingKey.class, SignatureVerifier.class, new KeyPrimitiveFunction(20));
    public static final PrivateKeyTypeManager privateKeyType;
    public static final PublicKeyTypeManager publicKeyType;
    public static final PrivateKeyFormat privateKeyFormat;
    public static final Registry publicKeyFormat;

    static {
        // Calling getDefaultInstance forces the proto class to initialize before the manager that
        // names its type is built.
        Ed25519PrivateKeyProto.getDefaultInstance();
        privateKeyType = new PrivateKeyTypeManager("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", Signer.class, KeyMaterialType.ASYMMETRIC_PRIVATE);
        Ed25519PublicKeyProto.getDefaultInstance();
        publicKeyType = new PublicKeyTypeManager("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", SignatureVerifier.class, KeyMaterialType.ASYMMETRIC_PUBLIC);
        privateKeyFormat = new PrivateKeyFormat();
        publicKeyFormat = new Registry();
    }
}
