// Stands for Tink's Ed25519PrivateKey proto message (not served here) as the key registration names it: only its default
// instance.
package unnamed;

public final class Ed25519PrivateKeyProto {
    private static final Ed25519PrivateKeyProto DEFAULT_INSTANCE = new Ed25519PrivateKeyProto();

    public static Ed25519PrivateKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
