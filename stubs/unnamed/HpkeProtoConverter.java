// Stands for a Tink internal (not served here): HPKE key to proto conversion (VersatileHandler); not done here.
package unnamed;

public final class HpkeProtoConverter {
    private HpkeProtoConverter() {
    }

    public static PublicKeyProto toProtoPublicKey(HpkePublicKeyData publicKey) {
        throw new UnsupportedOperationException("HpkePublicKey proto");
    }

    public static OutputPrefixType toOutputPrefix(Object variant) {
        throw new UnsupportedOperationException("HPKE output prefix");
    }

    /** The HpkePublicKey proto message. */
    public static final class PublicKeyProto {
        public ProtoBytes toByteString() {
            throw new UnsupportedOperationException("proto wire form");
        }
    }
}
