// Stands for Tink's Ed25519PublicKey proto message (not served here) as the key registration names it: only its default
// instance.
package unnamed;

public final class Ed25519PublicKeyProto {
    private static final Ed25519PublicKeyProto DEFAULT_INSTANCE = new Ed25519PublicKeyProto();

    public static Ed25519PublicKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
