/*
 * Builds, once at class load, the shared objects for RSA SSA PKCS1 signing keys. These are
 * class-pair maps linking the private key class to Signer and the public key class to
 * SignatureVerifier, type managers bound to their type URLs and key material kinds, and a new
 * Registry.
 */
package unnamed;

public abstract class RsaSsaPkcs1Keys {
    public static final ClassPairMap privateKeyManager;
    public static final PrivateKeyTypeManager privateKeyType;
    public static final ClassPairMap publicKeyManager;
    public static final PublicKeyTypeManager publicKeyType;
    public static final Registry keyRegistry;
    public static final int version;

    static {
        final Class<RsaSignPrivateKey> clazz = RsaSignPrivateKey.class;
        final Class<Signer> clazz2 = Signer.class;
        privateKeyManager = new ClassPairMap(clazz, clazz2, new CameraConfig(10));
        final Class<RsaSignPublicKey> clazz3 = RsaSignPublicKey.class;
        final Class<SignatureVerifier> clazz4 = SignatureVerifier.class;
        publicKeyManager = new ClassPairMap(clazz3, clazz4, new CameraConfig(11));
        // The parser() calls run before each type manager is built, which loads the proto classes
        // first; their return values are discarded.
        RsaPrivateKeyProto.parser();
        privateKeyType = new PrivateKeyTypeManager("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey", Signer.class, KeyMaterialType.ASYMMETRIC_PRIVATE);
        RsaPublicKeyProto.parser();
        publicKeyType = new PublicKeyTypeManager("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", SignatureVerifier.class, KeyMaterialType.ASYMMETRIC_PUBLIC);
        keyRegistry = new Registry();
        version = 2;
    }
}
