// Stands for a Tink internal (not served here): HPKE key to proto conversion (VersatileHandler); not done here.
package unnamed;

public final class HpkeProtoConverter {
    private HpkeProtoConverter() {
    }

    public static AesCmacKeyFormat toProtoPublicKey(HpkePublicKeyData publicKey) {
        throw new UnsupportedOperationException("HpkePublicKey proto");
    }

    public static OutputPrefixType toOutputPrefix(Object variant) {
        throw new UnsupportedOperationException("HPKE output prefix");
    }
}
