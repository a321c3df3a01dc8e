package unnamed;

public abstract class Ed25519Keys {
    public static final ClassPairMap ED25519_PRIVATE_KEY_MANAGER = new ClassPairMap(Ed25519SigningKey.class, Signer.class, new PrimitiveFactory(19));
    public static final ClassPairMap ED25519_PUBLIC_KEY_MANAGER = new ClassPairMap(Ed25519VerifyingKey.class, SignatureVerifier.class, new PrimitiveFactory(20));
    public static final PrivateKeyTypeInfo privateKeyType;
    public static final PublicKeyTypeInfo publicKeyType;
    public static final PrivateKeyFormat privateKeyFormat;
    public static final Registry publicKeyFormat;

    static {
        Ed25519PrivateKeyProto.getDefaultInstance();
        privateKeyType = new PrivateKeyTypeInfo("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", Signer.class, KeyMaterialKind.ASYMMETRIC_PRIVATE);
        Ed25519PublicKeyProto.getDefaultInstance();
        publicKeyType = new PublicKeyTypeInfo("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", SignatureVerifier.class, KeyMaterialKind.ASYMMETRIC_PUBLIC);
        privateKeyFormat = new PrivateKeyFormat();
        publicKeyFormat = new Registry();
    }
}
