// Stands for a Tink internal (not served here): an HPKE public key (VersatileHandler).
package unnamed;

public final class HpkePublicKeyData extends CryptoKey {
    public Parameters parameters;
    public Integer idRequirement;

    public static final class Parameters {
        public Object variant;
    }
}
